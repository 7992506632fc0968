package com.google.android.material.datepicker;

import android.content.Context;

/**
 * Public access to Material's package-private CalendarItemStyle, for the app's calendar styles
 * (com.mitetix.databinding.CalendarDayStyles), which live outside this package.
 */
public final class CalendarItemStyles {

    private CalendarItemStyles() {
    }

    /** The item style read from the given calendar item style resource. */
    public static Object create(int materialCalendarItemStyle, Context context) {
        return CalendarItemStyle.create(context, materialCalendarItemStyle);
    }
}

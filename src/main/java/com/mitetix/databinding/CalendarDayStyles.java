/*
 * Holds the visual settings for a date picker's calendar cells, typed as Object so that either
 * constructor can fill them. One constructor stores eight views exactly as passed. The other reads
 * the theme's `materialCalendarStyle` and builds a style object for each day and year cell state,
 * plus a Paint for the range fill. Readers must cast each field to whatever the chosen constructor
 * put there.
 */
package com.mitetix.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

public final class CalendarDayStyles {

    /**
     * Each field gets a view from the first constructor, or a style object or Paint from the
     * second, so its static type gives no hint of its runtime class.
     */
    public final Object dayStyle;
    public final Object daySelectedStyle;
    public final Object dayTodayStyle;
    public final Object dayInvalidStyle;
    public final Object yearStyle;
    public final Object yearSelectedStyle;
    public final Object yearTodayStyle;
    public final Object rangeFillPaint;

    /**
     * Assigns by position rather than by matching names: for example `imageView` goes into
     * `dayTodayStyle` and `recyclerView` into `rangeFillPaint`. The views are stored by reference.
     */
    public CalendarDayStyles(CardView cardView, AppCompatImageView imageView, CardView secondCardView,
            AppCompatTextView textView, RecyclerView recyclerView, AppCompatTextView secondTextView,
            AppCompatTextView thirdTextView, AppCompatTextView fourthTextView) {
        dayStyle = cardView;
        dayTodayStyle = imageView;
        daySelectedStyle = secondCardView;
        yearStyle = textView;
        rangeFillPaint = recyclerView;
        yearSelectedStyle = secondTextView;
        yearTodayStyle = thirdTextView;
        dayInvalidStyle = fourthTextView;
    }

    public CalendarDayStyles(Context context) {
        // `resolveTypedValueOrThrow` throws when the theme has no `materialCalendarStyle`, naming
        // MaterialCalendar in the message. Its resource data is the style from which the
        // MaterialCalendar attributes are read.
        TypedArray a =
                context.obtainStyledAttributes(
                        MaterialAttributes.resolveTypedValueOrThrow(context, R.attr.materialCalendarStyle,
                                com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName()).data,
                        R.styleable.MaterialCalendar);

        // `getResourceId` returns 0 when the style leaves the attribute unset, and that 0 is then
        // handed to `create`.
        dayStyle = com.google.android.material.datepicker.CalendarItemStyles.create(a.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0), context);
        dayInvalidStyle = com.google.android.material.datepicker.CalendarItemStyles.create(a.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0), context);
        daySelectedStyle = com.google.android.material.datepicker.CalendarItemStyles.create(a.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0), context);
        dayTodayStyle = com.google.android.material.datepicker.CalendarItemStyles.create(a.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0), context);

        // Of this ColorStateList, only the default colour is used below, so state-specific colours
        // never reach the Paint.
        ColorStateList rangeFillColor =
                MaterialResources.getColorStateList(context, a, R.styleable.MaterialCalendar_rangeFillColor);

        yearStyle = com.google.android.material.datepicker.CalendarItemStyles.create(a.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0), context);
        yearSelectedStyle =
                com.google.android.material.datepicker.CalendarItemStyles.create(a.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0), context);
        yearTodayStyle = com.google.android.material.datepicker.CalendarItemStyles.create(a.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0), context);
        // The field is declared as Object, so the Paint must be cast before its colour can be set.
        rangeFillPaint = new Paint();
        ((Paint) rangeFillPaint).setColor(rangeFillColor.getDefaultColor());

        // Recycle only after every read: a recycled TypedArray must not be used again.
        a.recycle();
    }
}

/*
 * Writes the date picked in a DatePickerDialog into the fragment's addressField as a yyyy-MM-dd
 * string, storing it in the shared Calendar first.
 */
package com.mitetix.register;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final NotExistHPGasCustomerFragment fragment;

    public DateSetListener(Calendar calendar, NotExistHPGasCustomerFragment fragment) {
        this.calendar = calendar;
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {

        // The pattern is fixed, and the locale is fixed so the digits stay ASCII.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        // DatePicker gives a zero-based month, which Calendar.set also expects, so it passes
        // through unchanged; the MM in the format prints it one-based.
        calendar.set(year, month, day);

        fragment.getBinding().addressField.setText(sdf.format(calendar.getTime()));

    }
}

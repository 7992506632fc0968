/*
 * Stores a date picked in a DatePickerDialog in the shared Calendar and shows it in the
 * personal-details date-of-birth field.
 */
package com.mitetix.appu;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.mitetix.databinding.FragmentPersonalDetailsBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final PersonalDetailFragment fragment;

    public DatePickerListener(Calendar calendar, PersonalDetailFragment fragment) {
        this.calendar = calendar;
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The month arrives zero-based, as Calendar expects, so it passes unchanged: picking 5
        // March 1990 gives month 2 and the text 05-03-1990.
        calendar.set(year, month, dayOfMonth);
        String formattedDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar.getTime());

        FragmentPersonalDetailsBinding binding = fragment.binding;

        binding.etDob.setText(formattedDate);
    }
}

package com.mitetix.editprofile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The profile form's birth date picker: kind 0 writes the picked date as dd-MM-yyyy into the date
 * of birth field.
 */
public final class EditDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final EditProfileFragment fragment;

    public final int kind;

    public EditDatePickerListener(EditProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        if (kind == 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day);
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            fragment.binding.phoneInput.setText(format.format(calendar.getTime()));
        }
    }
}

/*
 * Date-set callback that stores the picked date in a shared Calendar and writes it, as
 * day-month-year text, into the fragment's binding.
 */
package com.mitetix.hpGas;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.mitetix.databinding.HpGasEntryBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * The caller's Calendar is changed in place by each pick, so whoever holds it sees the last
     * chosen date.
     */
    public final Calendar calendar;
    public final PersonalDetailsFragment fragment;

    public DatePickerListener(Calendar calendar, PersonalDetailsFragment personalDetailsFragment) {
        this.calendar = calendar;
        this.fragment = personalDetailsFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The picker and Calendar both count months from zero, so the month index 0 ends up
        // formatted as 01.
        this.calendar.set(year, month, dayOfMonth);
        // The default locale decides the digits used; the pattern gives a two-digit day and month
        // and a four-digit year, joined by dashes.
        String formattedDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(this.calendar.getTime());
        HpGasEntryBinding binding = this.fragment.getBinding();
        binding.priceInput.setText(formattedDate);
    }
}

/*
 * Shows a dialog with a month picker and a year picker, both starting at the initial date. The
 * year range runs from 90 months back to maxMonthsAhead months forward from now. The OK and Cancel
 * buttons get listeners built with this fragment.
 */
package com.mitetix.ui.customviews;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.mitetix.R;
import com.mitetix.base.ButtonClickListener;
import com.mitetix.databinding.NumberPickerBinding;

import java.util.Calendar;
import java.util.Date;

public final class MonthYearPickerDialogFragment extends DialogFragment {
    @NonNull
    public final String title;
    public DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Assigned in onCreateDialog, so it stays null until the dialog is created.
     */
    public NumberPickerBinding binding;

    public final Date initialDate;
    public final int maxMonthsAhead;

    public MonthYearPickerDialogFragment(
            @NonNull String title,
             int maxMonthsAhead,
             int defaults) {
        // Bit 0 of defaults selects today as the initial date, bit 2 a range of 61 months ahead.
        this.initialDate = (defaults & 1) != 0 ? new Date() : null;
        this.title = title;
        // With defaults set to 5, bits 0 and 2 are both set, so the date is today and the range is
        // 61 months, whatever maxMonthsAhead was.
        this.maxMonthsAhead = (defaults & 4) != 0 ? 61 : maxMonthsAhead;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_month_year_picker, null, false);
        Calendar initialDateCalendar = Calendar.getInstance();
        // Without an initial date, the pickers start at the current month and year.
        if (initialDate != null) {
            initialDateCalendar.setTime(initialDate);
        }

        binding.firstPicker.setMinValue(0);
        // The values 0 to 11 match the zero-based Calendar.MONTH and are shown as 01 to 12.
        binding.firstPicker.setMaxValue(11);
        binding.firstPicker.setValue(initialDateCalendar.get(Calendar.MONTH));

        // Displaying the values
        String[] months = new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
        binding.firstPicker.setDisplayedValues(months);

        // Must run after binding is inflated, because it sets the year picker.
        initializeCalender(initialDateCalendar);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        builder.setTitle(title);
        builder.setView(binding.getRoot());

        // OK Button
        com.zenrovex.indiasdk.DialogActionClickListener okListener = new com.zenrovex.indiasdk.DialogActionClickListener(this, 7);
                builder.setPositiveButton("Ok", okListener);

        // Cancel Button
        ButtonClickListener cancelListener = new ButtonClickListener(this, 4);
                builder.setNegativeButton("Cancel", cancelListener);

        return builder.create();
    }

    @SuppressLint("ResourceType")
    private void initializeCalender(Calendar initialDateCalendar) {
        int initialValueYear = initialDateCalendar.get(Calendar.YEAR);
        Calendar maxCalendar = Calendar.getInstance();
        // In March of year Y, 61 months ahead is April of Y+5, so the top year is Y+5.
        maxCalendar.add(Calendar.MONTH, maxMonthsAhead);
        Calendar minCalendar = Calendar.getInstance();
        // In the same way, 90 months back from March of Y is September of Y-8. Only the years
        // bound the range; the months are not restricted.
        minCalendar.add(Calendar.MONTH, -90);

        binding.secondPicker.setMinValue(minCalendar.get(Calendar.YEAR));
        binding.secondPicker.setMaxValue(maxCalendar.get(Calendar.YEAR));
        binding.secondPicker.setValue(initialValueYear);
    }
}

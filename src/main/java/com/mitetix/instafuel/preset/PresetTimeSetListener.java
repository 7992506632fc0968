package com.mitetix.instafuel.preset;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.mitetix.databinding.FormBinding;

import java.util.Calendar;

/**
 * Handles a time picker result by writing the chosen hour and minute into a shared Calendar and
 * showing them in the fragment's time input field.
 */
public final class PresetTimeSetListener implements TimePickerDialog.OnTimeSetListener {
  public final Calendar calendar;
  public final PresetGenerationFragment fragment;

  public PresetTimeSetListener(Calendar calendar, PresetGenerationFragment fragment) {
    this.calendar = calendar;
    this.fragment = fragment;
  }

  @Override
  public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    // Changes the caller's Calendar in place; the date, seconds and milliseconds keep their
    // earlier values.
    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
    calendar.set(Calendar.MINUTE, minute);
    // Read at callback time, so the fragment's binding must be set when the dialog returns.
    FormBinding binding = this.fragment.binding;
    // There is no zero padding, so 9 hours and 5 minutes shows as "9:5".
    binding.timeInput.setText(hourOfDay + ":" + minute);
  }
}

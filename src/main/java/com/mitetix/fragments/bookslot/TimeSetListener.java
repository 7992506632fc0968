/*
 * Handles the time picked in a dialog for BookSlotFragment. Times after 23:15 are rejected;
 * otherwise the raw 24-hour time is stored on the fragment and a 12-hour AM/PM version is shown in
 * etvTime.
 */
package com.mitetix.fragments.bookslot;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentActivity;

import com.mitetix.R;
import com.mitetix.utility.DialogHelpersKt;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final BookSlotFragment fragment;

    public TimeSetListener(BookSlotFragment bookSlotFragment) {
        this.fragment = bookSlotFragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        String.valueOf(i);
        String valueOf = String.valueOf(i2);
        // Only the minutes get a leading zero, so 5 becomes 05.
        if (valueOf.length() == 1) {
            valueOf = "0".concat(valueOf);
        }
        // Convert the 24-hour value to a 12-hour display value with AM/PM
        String str = "AM";
        int hour;
        // Examples: 0:05 shows 12:05 AM, 12:30 shows 12:30 PM and 15:30 shows 3:30 PM.
        if (i == 0) {
            hour = i + 12;
        } else if (i == 12) {
            str = "PM";
            hour = i;
        } else if (i > 12) {
            hour = i - 12;
            str = "PM";
        } else {
            hour = i;
        }
        BookSlotFragment bookSlotFragment = this.fragment;
        // 23:16 and later show the different_time error and leave the selection unchanged; 23:15
        // itself is accepted.
        if (i == 23 && i2 > 15) {
            FragmentActivity requireActivity = bookSlotFragment.requireActivity();
            String string = bookSlotFragment.getString(R.string.different_time);
            DialogHelpersKt.showErrorDialog(requireActivity, string == null ? "" : string);
        } else {
            // The stored value is unpadded 24-hour text, so 9:05 is stored as 9:5.
            bookSlotFragment.setSelectedTime(i + ":" + i2);
            bookSlotFragment.getBinding().etvTime.setText(hour + ":" + valueOf + " " + str);
        }
    }
}

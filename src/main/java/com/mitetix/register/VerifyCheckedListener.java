/*
 * On a check change, hides the keyboard, then enables the proceed button only when the terms box
 * is checked and the mobile number passes getMobileVerification(). Otherwise it greys the button
 * out or unchecks the box.
 */
package com.mitetix.register;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.mitetix.R;
import com.mitetix.utility.DialogHelpersKt;

public final class VerifyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final NotExistHPGasCustomerFragment fragment;

    public VerifyCheckedListener(NotExistHPGasCustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        FragmentActivity activity = this.fragment.requireActivity();

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        View view = activity.getCurrentFocus();

        int flags = 0;

        // The token is null when nothing has focus.
        imm.hideSoftInputFromWindow(view != null ? view.getWindowToken() : null, flags);

        // Reads termsCheckBox itself rather than isChecked, so the outcome follows that box
        // whichever button fired the change.
        if (!fragment.getBinding().termsCheckBox.isChecked()) {

            fragment.getBinding().proceedButton.setBackgroundResource(R.drawable.rounded_log_grey);

            fragment.getBinding().proceedButton.setEnabled(false);

            fragment.getBinding().proceedButton.setClickable(false);

        } else if (!fragment.getMobileVerification().getSecond()) {

            DialogHelpersKt.showErrorDialog(this.fragment.requireActivity(), this.fragment.getString(R.string.err_mobile_no_verification));

            // If this listener is registered on termsCheckBox, this call fires it again, and the
            // first branch then greys and disables the button.
            fragment.getBinding().termsCheckBox.setChecked(false);

        } else {

            fragment.getBinding().proceedButton.setBackgroundResource(R.drawable.rounded_log);

            fragment.getBinding().proceedButton.setEnabled(true);

            fragment.getBinding().proceedButton.setClickable(true);

        }
    }
}

/*
 * Hides the soft keyboard whenever the watched view's focus changes. When the view gains focus
 * while the mobile number is not verified, it shows an error and drops focus instead.
 */
package com.mitetix.register;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.mitetix.R;
import com.mitetix.utility.DialogHelpersKt;

public final class PhoneFocusListener implements View.OnFocusChangeListener {
    public final NotExistHPGasCustomerFragment fragment;

    public PhoneFocusListener(NotExistHPGasCustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        FragmentActivity activity = this.fragment.requireActivity();
        // Uses the view's own window token when one is given; with no view, falls back to the
        // activity's focused view, passing null if nothing has focus.
        if (v != null) {
            InputMethodManager instance = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            int flags = 0;
            instance.hideSoftInputFromWindow(v.getWindowToken(), flags);
        } else {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            int flags = 0;
            imm.hideSoftInputFromWindow(view != null ? view.getWindowToken() : null, flags);
        }

        if (hasFocus) {
            // When the second value of getMobileVerification() is false, an error dialog shows the
            // no-verification message and the decor view clears focus, pulling focus back off the
            // field.
            if (!fragment.getMobileVerification().getSecond()) {
                DialogHelpersKt.showErrorDialog(this.fragment.requireActivity(), this.fragment.getString(R.string.err_mobile_no_verification));
                this.fragment.requireActivity().getWindow().getDecorView().clearFocus();
            }
        }

    }
}

/*
 * Watches the MPIN field and acts once it holds exactly four characters: it hides the soft
 * keyboard and hands the entry to TaskRunner wrapped in an MpinSubmitHandler. Any other length
 * does nothing, so the watcher can fire freely on every keystroke.
 */
package com.mitetix.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.mitetix.base.TaskRunner;

public final class MPINTextWatcher implements TextWatcher {

    public final LoginWithMpinFragment fragment;

    public MPINTextWatcher(LoginWithMpinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // no-op
    }

    @Override
    public final void afterTextChanged(Editable editable) {

        // Example: after typing 123 nothing happens; typing the fourth digit makes the length 4
        // and hides the keyboard.
        if (editable != null && editable.length() == 4) {
            FragmentActivity activity = fragment.requireActivity();
            InputMethodManager imm = (android.view.inputmethod.InputMethodManager)activity.getSystemService("input_method");
            View currentFocus = activity.getCurrentFocus();
            // With no focused view, a null window token is passed.
            imm.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
        }
        // Submission rests on a second check of the binding's own text, not the callback argument.
        Editable mpin = fragment.getBinding().otpInput.getText();
        Integer mpinLength = mpin == null ? null : mpin.length();
        if (mpinLength != null && mpinLength == 4) {
            // Makes sure the view model exists before the MPIN is submitted
            fragment.getViewModel();
            TaskRunner.run(new MpinSubmitHandler(fragment, mpin));
        }
    }
}

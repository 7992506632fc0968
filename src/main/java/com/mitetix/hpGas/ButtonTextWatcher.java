/*
 * Reacts to each text change in an input field by recomputing a button's enabled state and
 * background from the field's current content. The before and after callbacks are left empty, so
 * only onTextChanged has an effect.
 */
package com.mitetix.hpGas;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.mitetix.R;

/**
 * Enables the button only while the input holds exactly 12 characters after StringsKt.trim, and
 * swaps the background to match.
 */
public final class ButtonTextWatcher implements TextWatcher {
    public final AppCompatButton button;
    public final EditText input;

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The length is taken from the field itself rather than from s, after trimming, so
        // surrounding whitespace does not count: " 123456789012 " trims to 12 characters and
        // enables the button, while 11 or 13 characters disable it.
        boolean isEnable = 12 == kotlin.text.StringsKt.trim(this.input.getText()).length();
        this.button.setEnabled(isEnable);
        // The same trimmed-length test is repeated here, so the background always agrees with the
        // enabled state set just above.
        if (12 == kotlin.text.StringsKt.trim(this.input.getText()).length()) {
            this.button.setBackgroundResource(R.drawable.rounded_log);
        } else {
            this.button.setBackgroundResource(R.drawable.rounded_log_grey);
        }

    }

    public ButtonTextWatcher(AppCompatButton button, EditText input) {
        super();
        this.button = button;
        this.input = input;
    }
}

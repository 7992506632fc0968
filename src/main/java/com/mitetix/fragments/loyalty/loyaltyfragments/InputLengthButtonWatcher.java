/*
 * Keeps a button's enabled state and background in step with the length of an EditText, rechecked
 * on every text change.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.mitetix.R;

public final class InputLengthButtonWatcher implements TextWatcher {
    public final AppCompatButton button;
    public final EditText input;

    public InputLengthButtonWatcher(AppCompatButton appCompatButton, EditText editText) {
        this.button = appCompatButton;
        this.input = editText;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    // Enables the button only for 12-character input.
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        // The length is read from input after trimming both ends, not from s, so "  123456789012 "
        // counts as 12 and enables the button, while 11 or 13 trimmed characters disable it.
        this.button.setEnabled(12 == kotlin.text.StringsKt.trim(this.input.getText()).length());
        if (12 == kotlin.text.StringsKt.trim(this.input.getText()).length()) {
            // The background is chosen by the same test, so an enabled button shows rounded_log
            // and a disabled one rounded_log_grey.
            this.button.setBackgroundResource(R.drawable.rounded_log);
        } else {
            this.button.setBackgroundResource(R.drawable.rounded_log_grey);
        }
    }
}

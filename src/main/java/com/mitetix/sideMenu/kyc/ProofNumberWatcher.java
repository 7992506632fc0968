/*
 * Text watcher that keeps a submit button in step with a proof number field. After each change it
 * enables or disables the button and switches its background between the active and the grey
 * drawable.
 */
package com.mitetix.sideMenu.kyc;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.mitetix.R;

public final class ProofNumberWatcher implements TextWatcher {
    public final AppCompatButton button;
    public final EditText editText;

    public ProofNumberWatcher(AppCompatButton button, EditText editText) {
        this.button = button;
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // enabled only when the trimmed input is exactly 12 characters long
        button.setEnabled(12 == kotlin.text.StringsKt.trim(editText.getText()).length());
        // Surrounding spaces do not count: " 123456789012 " enables the button, while eleven
        // digits leave it disabled and grey.
        if (12 == kotlin.text.StringsKt.trim(editText.getText()).length()) {
            button.setBackgroundResource(R.drawable.rounded_log);
        } else {
            button.setBackgroundResource(R.drawable.rounded_log_grey);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}

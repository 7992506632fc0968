package com.mitetix.register;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

public final class LetterOnlyWatcher implements TextWatcher {

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {

        String str = s.toString();
        int length = str.length();

        // Drop the last character while the text holds anything other than letters and spaces
        if (length > 0 && !Pattern.matches("[a-zA-Z ]+", str)) {
            // Deleting from the Editable calls afterTextChanged again, so trailing characters keep
            // being removed until the text matches or is empty.
            s.delete(length - 1, length);
        }
    }
}

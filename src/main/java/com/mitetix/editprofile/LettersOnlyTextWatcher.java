package com.mitetix.editprofile;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

public final class LettersOnlyTextWatcher implements TextWatcher {

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public final void afterTextChanged(Editable s) {

        String text = s.toString();
        int length = text.length();

        // Any character outside letters and spaces removes the last character, e.g. "ab1" becomes
        // "ab". The length > 0 check keeps delete in range.
        if (length > 0 && !Pattern.matches("[a-zA-Z ]+", text))
            s.delete(length - 1, length);
    }
}

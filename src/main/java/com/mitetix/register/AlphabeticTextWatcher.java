package com.mitetix.register;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

/**
 * Limits the text to ASCII letters and spaces.
 */
public final class AlphabeticTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable input) {
        inline:
        {

            String string = input.toString();
            int initialLen = string.length();

            // Empty text is allowed and left as it is.
            if (initialLen <= 0) {
                break inline;
            }

            // For "ab1c", c is deleted and then 1, because each delete fires this watcher again
            // until the text matches.
            String regex = "[a-zA-Z ]+";

            if (Pattern.matches(regex, string)) {
                break inline;
            }

            // Drop the last typed character when it is not a letter or space
            input.delete(initialLen - 1, initialLen);

        }
    }

}

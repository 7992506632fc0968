package com.mitetix.register;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Matcher;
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

            // For "ab1c", only the 1 is deleted, giving "abc". Each delete fires this watcher again
            // until the text matches.
            String regex = "[a-zA-Z ]+";

            if (Pattern.matches(regex, string)) {
                break inline;
            }

            // Drop the first character that is not a letter or space, where it stands
            Matcher matcher = Pattern.compile("[^a-zA-Z ]").matcher(string);
            if (matcher.find()) {
                input.delete(matcher.start(), matcher.end());
            }

        }
    }

}

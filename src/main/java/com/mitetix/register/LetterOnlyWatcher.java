package com.mitetix.register;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Matcher;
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

        // Drop the first character that is not a letter or space, where it stands
        if (length > 0 && !Pattern.matches("[a-zA-Z ]+", str)) {
            // Deleting from the Editable calls afterTextChanged again, so each such character is
            // removed in turn until the text matches.
            Matcher m = Pattern.compile("[^a-zA-Z ]").matcher(str);
            if (m.find())
                s.delete(m.start(), m.end());
        }
    }
}

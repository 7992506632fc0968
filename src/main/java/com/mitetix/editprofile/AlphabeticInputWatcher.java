package com.mitetix.editprofile;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlphabeticInputWatcher implements TextWatcher {

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public final void afterTextChanged(Editable s) {

    String text = s.toString();
    int length = text.length();

    // Empty text skips the check, since "+" needs at least one character and there is nothing
    // to delete. For example, "Jo5" becomes "Jo".
    if (length > 0 && !Pattern.matches("[a-zA-Z ]+", text)) {

      Matcher m = Pattern.compile("[^a-zA-Z ]").matcher(text);
      if (m.find())
        s.delete(m.start(), m.end());
    }
  }
}

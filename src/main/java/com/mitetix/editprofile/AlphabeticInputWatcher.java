package com.mitetix.editprofile;

import android.text.Editable;
import android.text.TextWatcher;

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

      int index = 0;
      while (Pattern.matches("[a-zA-Z ]", String.valueOf(text.charAt(index)))) {
        index++;
      }
      s.delete(index, index + 1);
    }
  }
}

/*
 * Moves focus to the next field as soon as the watched text is exactly four characters long. The
 * check runs in onTextChanged, so it fires on the change itself, and any other length, such as
 * five after a paste, leaves focus alone.
 */
package com.evmevel.xopaar.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class AdvanceFocusWatcher implements TextWatcher {
    final EditText nextField;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(s.length() == 4){
            nextField.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public AdvanceFocusWatcher(EditText nextField){
        this.nextField = nextField;
    }
}

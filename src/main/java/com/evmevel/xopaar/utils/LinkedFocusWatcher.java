/*
 * Moves focus along a group of fields from onTextChanged. Exactly four characters focuses the next
 * field, and an empty field focuses the previous one. Other lengths leave focus unchanged. Because
 * the check is on the current length alone, clearing the field in code also moves focus back.
 */
package com.evmevel.xopaar.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class LinkedFocusWatcher implements TextWatcher {
    final EditText nextField;
    final EditText previousField;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(s.length() == 4){
            nextField.requestFocus();
        }else if(s.length() == 0){
            previousField.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public LinkedFocusWatcher(EditText nextField, EditText previousField){
        this.nextField = nextField;
        this.previousField = previousField;
    }
}

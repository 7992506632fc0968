/*
 * Sends focus back to the previous field when the watched text becomes empty, whether by deletion
 * or by a programmatic clear.
 */
package com.evmevel.xopaar.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class BackspaceFocusWatcher implements TextWatcher {
    final EditText previousField;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // A full group keeps focus, and lengths 1 to 3 also fall through without any action.
        if(charSequence.length() == 4){
            // do nothing
        }else if(charSequence.length() == 0){
            previousField.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public BackspaceFocusWatcher(EditText previousField){
        this.previousField = previousField;
    }
}

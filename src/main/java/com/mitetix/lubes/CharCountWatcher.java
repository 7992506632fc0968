/*
 * Updates the owner's tvCharCount to the remark field's length over 250 on every text change.
 */
package com.mitetix.lubes;

import android.text.Editable;
import android.text.TextWatcher;

public final class CharCountWatcher implements TextWatcher {
    public final LubesOrderDetailsFragment owner;

    public CharCountWatcher(LubesOrderDetailsFragment lubesOrderDetailsFragment) {
        this.owner = lubesOrderDetailsFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field's current length rather than the callback arguments; 12 characters shows
        // as 12/250.
        String length = String.valueOf(owner.getBinding().remarkInput.length());
        owner.getBinding().tvCharCount.setText(length + "/250");
    }
}

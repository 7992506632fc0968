/*
 * Keeps the complaint screen's message counter in step with the text field by writing the current
 * length over 250 after every edit; the before-change and during-change callbacks do nothing.
 */
package com.mitetix.contact.feedback;

import android.text.Editable;
import android.text.TextWatcher;

public final class CharacterCountWatcher implements TextWatcher {

    public final GasComplaintFragment fragment;

    public CharacterCountWatcher(GasComplaintFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // For example, 12 typed characters produce the label 12/250.
        String count = String.valueOf(editable.length());
        fragment.binding.messageLabel.setText(count + "/250");
    }
}

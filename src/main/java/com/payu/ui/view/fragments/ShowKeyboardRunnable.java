/*
 * Opens the soft keyboard for the EditText given at construction, finding the InputMethodManager
 * through the fragment's activity when run. If the fragment has no activity, nothing happens.
 */
package com.payu.ui.view.fragments;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ShowKeyboardRunnable implements Runnable {
    public final AddCardFragment fragment;
    public final View view;

    public ShowKeyboardRunnable(AddCardFragment addCardFragment, EditText editText) {
        this.fragment = addCardFragment;
        this.view = editText;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.fragment.getActivity();
        InputMethodManager inputMethodManager = (InputMethodManager) (context != null ? context.getSystemService("input_method") : null);
        if (inputMethodManager != null) {
            // Flag 1 is SHOW_IMPLICIT, a request the system may decline when input was not
            // explicitly asked for.
            inputMethodManager.showSoftInput(this.view, 1);
        }
    }
}

package com.mitetix.tpap.addbank;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Each change posts a new ProviderFilterRunnable to the main thread after 300 ms. Earlier posts are not
 * removed, so every change still leads to its own search.
 */
public final class DelayedTextWatcher implements TextWatcher {

    public final List listeners;
    public final AddBankFragment owner;

    public DelayedTextWatcher(AddBankFragment fragment, ArrayList list) {
        this.listeners = list;
        this.owner = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        (new Handler(Looper.getMainLooper())).postDelayed((Runnable) (new ProviderFilterRunnable(this.listeners, editable, this.owner)), 300L);
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}

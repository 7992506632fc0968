/*
 * Forwards every edit of a complaint note to the adapter's note callback as a plain string once
 * the text has changed; the before and during hooks do nothing.
 */
package com.mitetix.paymentreceipt.upi;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoteTextWatcher implements TextWatcher {

    public final UpiComplaintAdapter adapter;

    public NoteTextWatcher(UpiComplaintAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The callback is read from the adapter on each edit, so one set after the watcher is
        // attached still gets the text; while it is null, edits are dropped.
        Function1<? super String, Unit> listener = adapter.onNoteChanged;
        if (listener != null) {
            listener.invoke(String.valueOf(s));
        }
    }
}

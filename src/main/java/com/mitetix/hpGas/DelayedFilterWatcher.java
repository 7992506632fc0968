/*
 * Text watcher that, after each edit, schedules a DistrictFilterTask on the main thread 300 ms
 * later, handing it the item list, the edited text and the fragment.
 */
package com.mitetix.hpGas;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.List;

public final class DelayedFilterWatcher implements TextWatcher {
    public final List itemList;
    public final DistrictFragment fragment;

    public DelayedFilterWatcher(DistrictFragment fragment, List list) {
        this.itemList = list;
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Earlier posts are never removed, so three quick keystrokes queue three tasks, each
        // running 300 ms after its own keystroke.
        new Handler(Looper.getMainLooper()).postDelayed(new DistrictFilterTask(this.itemList, editable, this.fragment), 300L);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

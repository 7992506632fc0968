/*
 * Search-box watcher that, 300 ms after every edit, runs a StateFilterTask on the main thread with
 * the stored list, the current Editable and the owning SelectStateFragment.
 */
package com.mitetix.hpGas;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.List;

public final class DelayedStateSearchWatcher implements TextWatcher {
    public final List itemList;
    public final SelectStateFragment fragment;

    public DelayedStateSearchWatcher(SelectStateFragment selectStateFragment, List list) {
        this.itemList = list;
        this.fragment = selectStateFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Each call makes a fresh main-looper Handler, so the task always runs on the UI thread
        // and tasks from earlier edits still run.
        new Handler(Looper.getMainLooper()).postDelayed(new StateFilterTask(this.itemList, editable, this.fragment), 300L);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

/*
 * Text watcher that, after each edit, schedules a DealerFilterTask on the main thread 300 ms later
 * with the item list, the edited text and the DistributorFragment; the other two watcher callbacks
 * do nothing.
 */
package com.mitetix.hpGas;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.List;

public final class DelayedSearchWatcher implements TextWatcher {
    public final List items;
    public final DistributorFragment owner;

    public DelayedSearchWatcher(DistributorFragment distributorFragment, List list) {
        this.items = list;
        this.owner = distributorFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Earlier posts are not cancelled, so every edit runs its own task, each 300 ms after that
        // edit.
        new Handler(Looper.getMainLooper()).postDelayed(new DealerFilterTask(this.items, editable, this.owner), 300L);
    }
}

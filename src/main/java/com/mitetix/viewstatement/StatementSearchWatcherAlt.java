/*
 * Text watcher that schedules StatementFilterRunnableAlt on the main looper 300 ms after every
 * edit of the search text.
 */
package com.mitetix.viewstatement;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import com.mitetix.viewstatement.model.DataFilterDetail;

import java.util.ArrayList;

public final class StatementSearchWatcherAlt implements TextWatcher {
    public final ViewStatementFragment fragment;
    public final ArrayList<DataFilterDetail> searchItems;

    public StatementSearchWatcherAlt(ViewStatementFragment viewStatementFragment, ArrayList<DataFilterDetail> arrayList) {
        super();
        this.searchItems = arrayList;
        this.fragment = viewStatementFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Each edit posts its own runnable without removing pending ones. Because all of them
        // share one Editable, runs that fire after further typing filter by the newer text.
        new Handler(Looper.getMainLooper()).postDelayed(new StatementFilterRunnableAlt(this.searchItems, editable, this.fragment), 300L);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

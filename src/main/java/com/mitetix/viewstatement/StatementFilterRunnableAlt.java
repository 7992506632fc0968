/*
 * Prefix search over period filter entries, run after a delay, that installs a new
 * PeriodFilterAdapter holding only the matching entries on the fragment's filterList.
 */
package com.mitetix.viewstatement;

import android.text.Editable;

import com.mitetix.databinding.ViewStatementBinding;
import com.mitetix.viewstatement.adpater.PeriodFilterAdapter;
import com.mitetix.viewstatement.model.DataFilterDetail;

import java.util.ArrayList;
import java.util.Locale;

public final class StatementFilterRunnableAlt implements Runnable {
    public final ViewStatementFragment fragment;
    public final ArrayList<DataFilterDetail> filterItems;
    public final Editable searchText;

    public StatementFilterRunnableAlt(ArrayList<DataFilterDetail> arrayList, Editable editable, ViewStatementFragment viewStatementFragment) {
        super();
        this.filterItems = arrayList;
        this.searchText = editable;
        this.fragment = viewStatementFragment;
    }

    @Override
    public final void run() {
        ArrayList<DataFilterDetail> mutableList = new ArrayList<>();
        mutableList.clear();
        for (DataFilterDetail filterDetail : this.filterItems) {
            // searchText becomes a string here, when the task runs, so it uses whatever the
            // Editable holds once the delay ends. For example, "we" matches "Weekly" because both
            // sides are upper-cased.
            if (kotlin.text.StringsKt.startsWith(filterDetail.getDescription().toUpperCase(Locale.getDefault()), this.searchText.toString().toUpperCase(Locale.getDefault()), false)) {
                mutableList.add(filterDetail);
            }
        }
        PeriodFilterAdapter transactionFilterAdapter = new PeriodFilterAdapter(mutableList);
        ViewStatementBinding binding = this.fragment.getBinding();
        // Requires the fragment's binding to exist when run() executes.
        binding.filterList.setAdapter(transactionFilterAdapter);

    }
}

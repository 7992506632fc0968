/*
 * Routes row clicks from two different list adapters through one listener class. Each constructor
 * records which adapter built it by setting mode, 0 for a UPI account row and 1 for a period
 * filter row, and stores the adapter, item, position and holder under base types. onClick casts
 * those fields back according to mode, so the pairing fixed by the constructor is what keeps the
 * casts valid.
 */
package com.mitetix.adapter;

import android.view.View;

import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.tpap.merchantpayment.communication.AccountResultListener;
import com.mitetix.viewstatement.adpater.PeriodFilterAdapter;
import com.mitetix.viewstatement.model.DataFilterDetail;
import com.cyralia.ultrasdk.Models.Accounts;

public final class AccountClickListener implements View.OnClickListener {

    public final BaseRecyclerAdapter owner;
    public final int position;
    public final Object item;
    public final BaseViewHolder holder;
    /**
     * Set by whichever constructor was used; onClick treats any value other than 0 as the period
     * filter case.
     */
    public final int mode;

    public AccountClickListener(UpiAccountAdapter owner, int position, Accounts item, UpiAccountAdapter.UpiViewHolder holder) {
        this.mode = 0;
        this.owner = owner;
        this.position = position;
        this.item = item;
        this.holder = holder;
    }


    public AccountClickListener(PeriodFilterAdapter owner, DataFilterDetail item, int position, PeriodFilterAdapter.PeriodViewHolder holder) {
        this.mode = 1;
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {
            case 0:
                UpiAccountAdapter adapter = (UpiAccountAdapter) owner;
                Accounts account = (Accounts) item;
                UpiAccountAdapter.UpiViewHolder holder = (UpiAccountAdapter.UpiViewHolder) this.holder;
                // p runs before the try, and the finally makes q follow it on every exit,
                // including the early return below and any exception from the callback.
                com.dynatrace.android.callback.a_2.p(v);
                try {
                    AccountResultListener communicator = adapter.communicator;
                    if (communicator == null) return;
                    communicator.onAccountResult(
                            position,
                            account,
                            adapter.viewModel.getListOfAllUpis().get(position).va,
                            holder.providerName
                    );
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
                break;
            default:
                PeriodFilterAdapter adapter1 = (PeriodFilterAdapter) owner;
                DataFilterDetail data = ((DataFilterDetail) item);
                PeriodFilterAdapter.PeriodViewHolder holder1 = ((PeriodFilterAdapter.PeriodViewHolder) this.holder);
                com.dynatrace.android.callback.a_2.p(v);
                try {
                    PeriodFilterAdapter.PeriodViewHolder.handleCheck(adapter1, data, position, holder1);
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
                break;
        }
    }
}

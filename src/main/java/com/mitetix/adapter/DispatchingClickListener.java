package com.mitetix.adapter;

import android.view.View;

import com.mitetix.fragments.bookslot.adapter.MerchantListAdapter;
import com.mitetix.fragments.bookslot.response.demo.serchmerchantbypincode.MerchantLists;
import com.mitetix.modelLiveData.regiserUser.model.getWalletRecentTransaction.Data;

// Click listener that dispatches on an action code to one of several targets
public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * action selects the branch: 0 for a recent transaction, 1 for a merchant; any other action does
     * nothing. target and argument must have the types that branch casts to, or the click throws
     * ClassCastException.
     */
    public final int action;
    public final Object target;
    public final Object argument;

    public DispatchingClickListener(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        // Each branch is wrapped in Dynatrace click instrumentation
        switch (action) {
            case 0 -> {
                Data transaction = (Data) target;
                RecentTransactionAdapter adapter = (RecentTransactionAdapter) argument;
                com.dynatrace.android.callback.a_2.p(view);
                // The finally block makes each p call pair with a q call, even when the handler
                // throws.
                try {
                    RecentTransactionAdapter.RecentTransactionViewHolder.openPayFriendFragment(transaction, adapter);
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
            }
            case 1 -> {
                MerchantListAdapter.MerchantViewHolder holder = (MerchantListAdapter.MerchantViewHolder) target;
                MerchantLists merchant = (MerchantLists) argument;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    MerchantListAdapter.MerchantViewHolder.onBindViewHolder$lambda$1$lambda$0(holder, merchant);
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
            }
        }
    }
}

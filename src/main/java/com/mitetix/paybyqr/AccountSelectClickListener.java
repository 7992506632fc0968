/*
 * Handles a tap on one account row. When the row is bound, it captures the row's position, its
 * adapter, its view holder and the two account lists. On click it passes all of them unchanged to
 * UpiAccountViewHolder.onAccountClicked, which updates the selected row and notifies the merchant
 * payment listener.
 */
package com.mitetix.paybyqr;

import android.view.View;

import com.cyralia.ultrasdk.Models.Accounts;

import java.util.ArrayList;

public final class AccountSelectClickListener implements View.OnClickListener {
    public final int position;
    public final UpiAccountAdapter adapter;
    public final UpiAccountAdapter.UpiAccountViewHolder holder;
    public final ArrayList<Accounts> allAvailableAccounts;
    public final ArrayList<Accounts> providers;

    public AccountSelectClickListener(int i, UpiAccountAdapter upiAccountAdapter, UpiAccountAdapter.UpiAccountViewHolder upiAccountViewHolder, ArrayList<Accounts> arrayList, ArrayList<Accounts> arrayList2) {
        this.position = i;
        this.adapter = upiAccountAdapter;
        this.holder = upiAccountViewHolder;
        this.allAvailableAccounts = arrayList;
        this.providers = arrayList2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.dynatrace.android.callback.a_2.p(view);
        // Because the handler call sits inside try, the closing bracket call in finally still runs
        // when onAccountClicked throws.
        try {
            UpiAccountAdapter.UpiAccountViewHolder.onAccountClicked(this.position, this.adapter, this.holder, this.allAvailableAccounts, this.providers);
        } finally {
            com.dynatrace.android.callback.a_2.q();
        }
    }
}

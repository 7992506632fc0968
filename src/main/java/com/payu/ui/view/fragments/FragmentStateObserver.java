/*
 * Observer that applies one kind of NetBankingFragment state, chosen by kind. Kind 0 calls
 * updateViews on any change, kind 1 rebuilds the bank list adapter from a new list, kind 2 sets
 * the search view's iconified state, and any other kind shows or hides the search icon.
 */
package com.payu.ui.view.fragments;

import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.ui.model.adapters.BankListAdapter;

import java.util.ArrayList;

public final class FragmentStateObserver implements Observer {
    public final int kind;
    public final NetBankingFragment fragment;

    public FragmentStateObserver(NetBankingFragment netBankingFragment, int i) {
        this.kind = i;
        this.fragment = netBankingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        NetBankingFragment netBankingFragment = this.fragment;
        switch (i) {
            // Kind 0 ignores the value entirely, because the change itself is the signal to
            // refresh.
            case 0:
                netBankingFragment.updateViews();
                return;
            case 1:
                ArrayList arrayList = (ArrayList) obj;
                if (arrayList != null) {
                    // A null list is ignored. Otherwise a new BankListAdapter is built from the
                    // fragment's activity, list type and payment type, and it is stored on the
                    // fragment before being attached, so bankListAdapter holds the new list even
                    // if the recycler view does not exist yet.
                    netBankingFragment.bankListAdapter = new BankListAdapter(netBankingFragment.getActivity(), netBankingFragment, netBankingFragment.bankListType, arrayList, netBankingFragment.paymentType);
                    RecyclerView recyclerView = netBankingFragment.bankRecyclerView;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(netBankingFragment.bankListAdapter);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                SearchView searchView = netBankingFragment.searchView;
                if (searchView != null) {
                    // True collapses the search view to its icon and false expands it, and a null
                    // value would fail to unbox.
                    searchView.setIconified(((Boolean) obj).booleanValue());
                }
                return;
            default:
                if (((Boolean) obj).booleanValue()) {
                    ImageView imageView = netBankingFragment.searchIcon;
                    if (imageView != null) {
                        imageView.setVisibility(0);
                        return;
                    }
                    return;
                }
                ImageView imageView2 = netBankingFragment.searchIcon;
                if (imageView2 != null) {
                    imageView2.setVisibility(8);
                    return;
                }
                return;
        }
    }
}

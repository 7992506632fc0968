/*
 * Click listener used for two kinds of target: kind 0 moves focus to a RelativeLayout, and any
 * other kind opens search on a NetBankingFragment. target is cast to whatever type the kind
 * expects, so a kind paired with the wrong object fails with ClassCastException on click.
 */
package com.payu.ui.view.activities;

import android.view.View;
import android.widget.RelativeLayout;

import com.payu.ui.view.fragments.NetBankingFragment;
import com.payu.ui.viewmodel.SearchViewModel;

public final class SearchClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * The argument order is target first and kind second.
     */
    public SearchClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object source = this.target;
        switch (i) {
            case 0:
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    ((RelativeLayout) source).requestFocus();
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable e) {
                    com.dynatrace.android.callback.a_2.q();
                    throw e;
                }
            default:
                com.dynatrace.android.callback.a_2.p(view);
                // launchBrowser is called with "Search" before the view model is touched. The
                // search state is then set: default view and header hidden, search active, no
                // selected row (-1) and the search field focused.
                try {
                    NetBankingFragment netBankingFragment = (NetBankingFragment) source;
                    NetBankingFragment.launchBrowser(netBankingFragment, "Search");
                    SearchViewModel searchViewModel = netBankingFragment.bankViewModel;
                    // If the fragment has no bankViewModel, only the launchBrowser call takes
                    // effect.
                    if (searchViewModel != null) {
                        searchViewModel.defaultViewVisible.setValue(false);
                        searchViewModel.headerVisible.setValue(false);
                        searchViewModel.searchActive.setValue(true);
                        searchViewModel.selectedPosition.setValue(-1);
                        searchViewModel.searchFocused.setValue(Boolean.TRUE);
                    }
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable e) {
                    com.dynatrace.android.callback.a_2.q();
                    throw e;
                }
        }
    }
}

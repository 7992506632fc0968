/*
 * One click listener serves two screens, chosen by kind. Kind 0 treats target as CheckoutActivity
 * and handles "No" on the exit dialog: it logs the click and asks the view model to hide the
 * dialog. Any other kind treats target as NetBankingFragment and clears its bank search. Each
 * branch brackets its work between a_2.p(view) and a_2.q(), with q in a finally block so it runs
 * even if the work throws.
 */
package com.payu.ui.view.activities;

import android.view.View;

import com.payu.custombrowser.util.CustomBrowserUtils;
import com.payu.ui.view.fragments.NetBankingFragment;
import com.payu.ui.viewmodel.CheckoutViewModel;
import com.payu.ui.viewmodel.SearchViewModel;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * target must match kind, CheckoutActivity for 0 and NetBankingFragment otherwise, or the
     * casts in onClick throw ClassCastException.
     */
    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    CustomBrowserUtils.logClickEvent(((CheckoutActivity) this.target).getApplicationContext(), "No", "Checkout L1");
                    CheckoutViewModel checkoutViewModel = ((CheckoutActivity) this.target).checkoutViewModel;
                    if (checkoutViewModel != null) {
                        // Signals through the view model's hideExitDialog value rather than
                        // touching the dialog itself; nothing happens if the view model is not yet
                        // set.
                        checkoutViewModel.hideExitDialog.setValue(Boolean.TRUE);
                    }
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
                return;
            default:
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    NetBankingFragment fragment = (NetBankingFragment) this.target;
                    NetBankingFragment.trackEvent(fragment, "Search Cleared");
                    SearchViewModel searchViewModel = fragment.bankViewModel;
                    if (searchViewModel != null) {
                        // The query is emptied first, so synchronous LiveData observers of
                        // searchCleared and showClearIcon already see the empty query.
                        searchViewModel.searchQuery.setValue("");
                        searchViewModel.searchCleared.setValue(Boolean.TRUE);
                        searchViewModel.showClearIcon.setValue(Boolean.FALSE);
                    }
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
        }
    }
}

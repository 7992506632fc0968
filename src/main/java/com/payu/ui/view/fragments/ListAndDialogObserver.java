/*
 * Observer for a CheckoutFragment in which kind chooses between two roles. Kind 0 puts a new
 * payment-option list into the existing options adapter, but only while the fragment has a context
 * and was opened from "Sodexo". Any other kind reacts to a Boolean. If the fragment is flagged
 * closeOnChange, it only asks the view model to close the sheet. Otherwise a true value closes the
 * sheet and requests, through the view model's fragmentTransaction, that the sheet be replaced by
 * a new AddCardFragment.
 */
package com.payu.ui.view.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.payu.ui.model.adapters.PaymentOptionsAdapter;
import com.payu.ui.model.models.FragmentTransactionParams;
import com.payu.ui.viewmodel.CheckoutViewModel;

import java.util.ArrayList;

public final class ListAndDialogObserver implements Observer {
    public final int kind;
    public final CheckoutFragment fragment;

    public ListAndDialogObserver(CheckoutFragment checkoutFragment, int i) {
        this.kind = i;
        this.fragment = checkoutFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        CheckoutFragment checkoutFragment = this.fragment;
        CheckoutViewModel checkoutViewModel;
        FragmentTransactionParams fragmentTransactionParams;
        Fragment addCardFragment;
        switch (i) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                // initiatedFrom must be non-null because equals is called on it, and the context
                // check skips updates once the fragment is detached.
                if (checkoutFragment.getContext() != null && checkoutFragment.initiatedFrom.equals("Sodexo")) {
                    PaymentOptionsAdapter adapter = checkoutFragment.optionsAdapter;
                    if (adapter != null) {
                        // The adapter's items field is replaced outright, and notifyDataSetChanged
                        // then redraws every row, since no finer-grained change is reported.
                        adapter.items = arrayList;
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                // closeOnChange takes precedence over the value, so even false still closes the
                // sheet.
                if (checkoutFragment.closeOnChange) {
                    checkoutViewModel = checkoutFragment.viewModel;
                    if (!(checkoutViewModel == null || checkoutViewModel.closeSheet == null)) {
                        checkoutViewModel.closeSheet.setValue(Boolean.TRUE);
                    }
                    checkoutViewModel = checkoutFragment.viewModel;
                    if (!(checkoutViewModel == null || checkoutViewModel.closeSheet == null)) {
                        checkoutViewModel.closeSheet.setValue(Boolean.TRUE);
                        return;
                    }
                    return;
                } else if (bool.booleanValue()) {
                    // With closeOnChange unset, a false value does nothing.
                    checkoutViewModel = checkoutFragment.viewModel;
                    if (!(checkoutViewModel == null || checkoutViewModel.closeSheet == null)) {
                        checkoutViewModel.closeSheet.setValue(Boolean.TRUE);
                    }
                    checkoutViewModel = checkoutFragment.viewModel;
                    // The sheet close is requested before the transaction. The new fragment
                    // receives the same initiatedFrom under "initiated_from", is not added to the
                    // back stack and uses the tag "ReplacedFragment".
                    if (!(checkoutViewModel == null || checkoutViewModel.fragmentTransaction == null)) {
                        fragmentTransactionParams = new FragmentTransactionParams();
                        addCardFragment = new AddCardFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("initiated_from", checkoutFragment.initiatedFrom);
                        addCardFragment.setArguments(bundle);
                        fragmentTransactionParams.fragment = addCardFragment;
                        fragmentTransactionParams.addToBackStack = false;
                        fragmentTransactionParams.tag = "ReplacedFragment";
                        checkoutViewModel.fragmentTransaction.setValue(fragmentTransactionParams);
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}

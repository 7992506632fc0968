package com.mitetix.lubes;

import android.view.View;
import android.widget.AdapterView;

import com.mitetix.databinding.PaymentOptionsBinding;
import com.mitetix.ui.viewmodels.HpLubesViewModel;

import java.util.ArrayList;

public final class LubesPaymentOptionsSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final LubesPaymentOptionsActivity activity;

    public LubesPaymentOptionsSpinnerListener(LubesPaymentOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        LubesPaymentOptionsActivity activity = this.activity;
        // v() runs on both the normal and the throwing path, and any error is rethrown unchanged.
        com.dynatrace.android.callback.a_2.u(view);
        try {
            PaymentOptionsBinding paymentOptionsBinding = activity.binding;
            // The name input is cleared first so that no text stays from the previous option.
            paymentOptionsBinding.nameInput.setText("");
            int i = LubesPaymentOptionsActivity.DEFAULT_INDEX;
            HpLubesViewModel hpLubesViewModel = activity.getHpLubesViewModel();
            ArrayList pendingItems = activity.pendingItems;
            PaymentOptionsBinding paymentOptionsBinding2 = activity.binding;
            // Reads the spinner's current selection rather than the position argument.
            // getSelectedItem() must not be null, or toString() throws.
            String string = paymentOptionsBinding2.paymentSpinner.getSelectedItem().toString();
            // getClass() throws NullPointerException if the view model is null, before any product
            // list is built.
            hpLubesViewModel.getClass();
            // Rebuilds the product spinner from pendingItems, filtered by the chosen payment
            // option.
            LubesPaymentOptionsActivity.setupProductSpinner(activity, HpLubesViewModel.getProductNames(string, pendingItems));
            com.dynatrace.android.callback.a_2.v();
        } catch (Throwable e) {
            com.dynatrace.android.callback.a_2.v();
            throw e;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}

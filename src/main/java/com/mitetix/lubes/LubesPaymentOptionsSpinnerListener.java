/*
 * Reacts to a selection on the lubes payment-options screen by clearing the first input field and
 * rebuilding the product spinner. The product names come from
 * HpLubesViewModel.Companion.getProductNames, which gets the text of the binding's fourthSpinner
 * and the activity's pending items, and they are handed to setupProductSpinner.
 */
package com.mitetix.lubes;

import android.view.View;
import android.widget.AdapterView;

import com.mitetix.databinding.PaymentOptionsBinding3;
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
        com.dynatrace.android.callback.a_2.u(view);
        try {
            PaymentOptionsBinding3 paymentOptionsBinding = activity.getMBinding();
            // The field is cleared first so text entered for the earlier choice is not kept with
            // the new one.
            paymentOptionsBinding.firstInput.setText("");
            int i = LubesPaymentOptionsActivity.DEFAULT_INDEX;
            HpLubesViewModel hpLubesViewModel = activity.getHpLubesViewModel();
            ArrayList pendingItems = activity.getPendingItems();
            PaymentOptionsBinding3 paymentOptionsBinding2 = activity.getMBinding();
            // The choice is read from fourthSpinner's selected item, not from position. A null
            // selection would throw NullPointerException at toString().
            String string = paymentOptionsBinding2.fourthSpinner.getSelectedItem().toString();
            // getClass() throws NullPointerException if the view model is null, before any product
            // list is built.
            hpLubesViewModel.getClass();
            activity.setupProductSpinner(HpLubesViewModel.Companion.getProductNames(string, pendingItems));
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

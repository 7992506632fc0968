/*
 * Selection listener that rebuilds the activity's size choices. It takes the second spinner's
 * item, gets volume prices for it from the activity's pending items, stores that map on the
 * activity and feeds its keys to setupSizeSpinner.
 */
package com.mitetix.lubes;

import android.view.View;
import android.widget.AdapterView;

import com.mitetix.ui.viewmodels.HpLubesViewModel;

import java.util.ArrayList;
import java.util.Set;

public final class PaymentOptionSelectListener implements AdapterView.OnItemSelectedListener {
    public final LubesPaymentOptionsActivity activity;

    public PaymentOptionSelectListener(LubesPaymentOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        com.dynatrace.android.callback.a_2.u(view);
        try {
            activity.getHpLubesViewModel();
            ArrayList list = activity.getPendingItems();
            String selected = activity.mBinding.secondSpinner.getSelectedItem().toString();
            // The map is stored on the activity before its keys are used, so the activity holds
            // the prices behind the sizes just offered.
            Set set = (activity.priceByKey = HpLubesViewModel.Companion.getVolumePrices(selected, list)).keySet();
            // Keys are copied into a new list in the map's iteration order.
            activity.setupSizeSpinner(new ArrayList<>(set));
        } finally {
            com.dynatrace.android.callback.a_2.v();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}

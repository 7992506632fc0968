package com.mitetix.lubes;

import android.view.View;
import android.widget.AdapterView;

import com.mitetix.helper.AppUtils;
import com.mitetix.ui.viewmodels.HpLubesViewModel;

import java.util.Map;

public final class LubeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final LubesPurchaseFragment owner;

    public LubeSelectionListener(LubesPurchaseFragment lubesPurchaseFragment) {
        this.owner = lubesPurchaseFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        com.dynatrace.android.callback.a_2.u(view);
        try {
            Map<String, Double> map = owner.priceMap;
            Double price = map.get(owner.binding.spinnerPackSize.getSelectedItem().toString());
            if (price == null) {
                owner.binding.etPrice.setText("");
            } else {
                owner.binding.etPrice.setText(AppUtils.formatAmountString(null, price.toString(), null, 5));
                owner.isPriceEdited = false;
            }
            owner.updateTotal();
            String product = owner.binding.spinnerProduct.getSelectedItem().toString();
            owner.selectedItem = HpLubesViewModel.findItem(product, owner.binding.spinnerPackSize.getSelectedItem().toString(), owner.itemList);
        } finally {
            com.dynatrace.android.callback.a_2.v();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}

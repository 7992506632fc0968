/*
 * Selection listener that, on each spinner selection, fills the owner's quantity field with the
 * price stored for the chosen unit and recomputes the owner's product id from the chosen brand and
 * unit.
 */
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
        // This opening call is paired with the closing call in finally, which runs even if the
        // body throws.
        com.dynatrace.android.callback.a_2.u(view);
        try {
            Map<String, Double> map = owner.getPriceByProduct();
            Double price = map.get(owner.binding.spinnerUnit.getSelectedItem().toString());
            // A unit with no price entry clears the field instead of keeping the previous price.
            if (price == null) {
                owner.binding.etQuantity.setText("");
            } else {
                owner.binding.etQuantity.setText(AppUtils.formatAmountString(null, price.toString(), null, 5));
            }
            String product = owner.binding.spinnerBrand.getSelectedItem().toString();
            owner.setProductId(HpLubesViewModel.Companion.findProductId(product, owner.binding.spinnerUnit.getSelectedItem().toString(), owner.getProductList()));
        } finally {
            com.dynatrace.android.callback.a_2.v();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}

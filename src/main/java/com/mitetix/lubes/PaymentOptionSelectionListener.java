/*
 * Handles the payment-option spinner of LubesPaymentOptionsActivity. The chosen position indexes
 * the activity's fuel product list. That product's name, id and amount become the activity's
 * payment type, quantity and amount. The payment type is also copied into the static
 * AppConstants.paymentType. The first input shows the formatted amount and is locked when the
 * amount is non-zero.
 */
package com.mitetix.lubes;

import android.view.View;
import android.widget.AdapterView;

import com.mitetix.constants.AppConstants;
import com.mitetix.helper.AppUtils;
import com.mitetix.model.FuelProduct;

import java.util.ArrayList;

public final class PaymentOptionSelectionListener implements AdapterView.OnItemSelectedListener {
    public final LubesPaymentOptionsActivity activity;

    public PaymentOptionSelectionListener(LubesPaymentOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        LubesPaymentOptionsActivity activity = this.activity;
        com.dynatrace.android.callback.a_2.u(view);
        try {
            // An empty list makes any choice do nothing; otherwise the position must be within the
            // list, or get throws.
            if (!activity.getFuelProducts().isEmpty()) {
                ArrayList<FuelProduct> fuelProducts = activity.getFuelProducts();
                activity.setPaymentType(fuelProducts.get(position).getName());
                activity.setQuantity(fuelProducts.get(position).getId());
                // A product with no amount counts as 0.0, which later leaves the input blank and
                // editable.
                double d = 0.0d;
                Double amount = fuelProducts.get(position).getAmount();
                if (amount != null) {
                    d = amount.doubleValue();
                }
                activity.setAmount(d);
                AppConstants.paymentType = String.valueOf(activity.getPaymentType());
                // Written before the zero check below, which replaces it with an empty string when
                // the amount is 0.0.
                activity.getMBinding().firstInput.setText(AppUtils.formatDecimalOrDefault(null, String.valueOf(activity.getAmount()), null, 5));
                // A product with a fixed amount locks the input; otherwise it is left empty and editable.
                if (activity.getAmount() != 0.0d) {
                    activity.getMBinding().firstInput.setEnabled(false);
                } else {
                    activity.getMBinding().firstInput.setText("");
                    activity.getMBinding().firstInput.setEnabled(true);
                }
            }
        } finally {
            com.dynatrace.android.callback.a_2.v();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}

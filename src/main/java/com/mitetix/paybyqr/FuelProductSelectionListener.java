/*
 * Reacts to a choice in the fuel product spinner. It copies the chosen product's name, id and
 * amount into the payment options activity, and the name into the shared selected-product
 * constant, then sets up the amount field. A product with a non-zero amount enables the amount
 * input. A zero or missing amount instead fills the field from the UPI data's am value, formatted,
 * or clears the field when that value is empty.
 */
package com.mitetix.paybyqr;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.mitetix.constants.AppConstants;
import com.mitetix.databinding.PaymentOptionsBinding5;
import com.mitetix.helper.AppUtils;

public final class FuelProductSelectionListener implements AdapterView.OnItemSelectedListener {
    public final PaymentOptionsActivity activity;

    public FuelProductSelectionListener(PaymentOptionsActivity paymentOptionsActivity) {
        this.activity = paymentOptionsActivity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        PaymentOptionsActivity paymentOptionsActivity = this.activity;
        com.dynatrace.android.callback.a_2.u(view);
        try {
            // An empty product list makes the selection do nothing, so position i only indexes a
            // list that has items.
            if (!paymentOptionsActivity.productList.isEmpty()) {
                paymentOptionsActivity.paymentTag = paymentOptionsActivity.productList.get(i).getName();
                paymentOptionsActivity.productId = paymentOptionsActivity.productList.get(i).getId();
                Double amount = paymentOptionsActivity.productList.get(i).getAmount();
                // A null amount is stored as 0.0 and takes the zero branch below. For example,
                // 150.0 enables the input, while null or 0.0 goes to the UPI data path.
                paymentOptionsActivity.amount = amount == null ? 0.0d : amount.doubleValue();
                // String.valueOf turns a null name into the text "null" rather than throwing.
                AppConstants.selectedProductName = String.valueOf(paymentOptionsActivity.paymentTag);
                if (paymentOptionsActivity.amount != 0.0d) {
                    PaymentOptionsBinding5 paymentOptionsBinding5 = paymentOptionsActivity.binding;
                    if (paymentOptionsBinding5 == null) {
                        paymentOptionsBinding5 = null;
                    }
                    paymentOptionsBinding5.amountInput.setEnabled(true);
                } else {
                    UpiData upiData = paymentOptionsActivity.upiData;
                    if (upiData == null) {
                        upiData = null;
                    }
                    // The field is refilled from the UPI data only when am is non-empty; otherwise
                    // it is cleared to an empty string.
                    if (upiData.getAm().length() > 0) {
                        PaymentOptionsBinding5 paymentOptionsBinding52 = paymentOptionsActivity.binding;
                        if (paymentOptionsBinding52 == null) {
                            paymentOptionsBinding52 = null;
                        }
                        TextView textView = paymentOptionsBinding52.amountInput;
                        UpiData upiData2 = paymentOptionsActivity.upiData;
                        if (upiData2 == null) {
                            upiData2 = null;
                        }
                        textView.setText(AppUtils.formatDecimalOrDefault(null, upiData2.getAm(), null, 5));
                    } else {
                        PaymentOptionsBinding5 paymentOptionsBinding53 = paymentOptionsActivity.binding;
                        (paymentOptionsBinding53 == null ? null : paymentOptionsBinding53).amountInput.setText("");
                    }
                }
            }
        } finally {
            com.dynatrace.android.callback.a_2.v();
        }
    }

    /**
     * Losing the selection keeps the product fields from the last choice.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}

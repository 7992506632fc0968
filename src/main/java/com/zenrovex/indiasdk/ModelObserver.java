/*
 * LiveData observer that pushes payment-summary results into a payment screen. For the activity it
 * takes a string and rebuilds the amount breakup as a single row built from it. For the sheet it
 * takes a CCCTCModel, acts on its status, and passes status and description to the fragment tagged
 * "frag".
 */
package com.zenrovex.indiasdk;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import app.callback.GatewaySelectionListener;
import payment.viewmodel.PaymentSummaryViewModel;

import com.zenrovex.indiasdk.model.CCCTCModel;


/**
 * kind fixes the type of target: 0 needs a PayOptionsActivity and 1 a PayOptionsSheet; any other
 * kind does nothing.
 */
public final class ModelObserver implements Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PayOptionsActivity activity = (PayOptionsActivity) this.target;
                String html = (String) obj;
                activity.breakupText.setVisibility(0);
                // Clearing first keeps exactly one row per emission; without it each new string
                // would stack another row under the old ones.
                activity.amountBreakupLayout.removeAllViews();
                ViewGroup viewGroup = activity.amountBreakupLayout;
                PaymentSummaryViewModel paymentSummaryViewModel = activity.orderViewModel;
                Context applicationContext = activity.getApplicationContext();
                paymentSummaryViewModel.getClass();
                viewGroup.addView(PaymentSummaryViewModel.buildHtmlRow(applicationContext, html));
                activity.amountText.setText(activity.orderViewModel.netAmountText);
                return;
            case 1:
                CCCTCModel model = (CCCTCModel) obj;
                PayOptionsSheet sheet = (PayOptionsSheet) this.target;
                int i2 = PayOptionsSheet.DEFAULT_FLAG;
                sheet.getClass();
                int status = model.getStatus();
                // Status 0 rebuilds the breakup and then notifies the fragment, status 1 only
                // notifies it, status 2 sends the description to SdkManager.onFailure, and any
                // other status is dropped.
                if (status != 0) {
                    if (status != 1) {
                        if (status != 2) {
                            return;
                        }
                        SdkManager.getInstance().onFailure(model.getDescription());
                        return;
                    }
                } else {
                    sheet.breakupText.setVisibility(0);
                    sheet.amountBreakupLayout.removeAllViews();
                    LinearLayout linearLayout = sheet.amountBreakupLayout;
                    // The order amount is held as a string and parsed here, so "150.00" becomes
                    // 150.0; text that is not a number throws NumberFormatException.
                    linearLayout.addView(sheet.breakupViewModel.buildAmountLayout(linearLayout.getContext(), model, Double.parseDouble(sheet.payOptionsViewModel.orderDetails.amount)));
                }
                // The lookup uses the child manager of the sheet's first child fragment, so the
                // sheet must hold at least one child. A missing tag only skips the callback.
                GatewaySelectionListener resultListener = (GatewaySelectionListener) sheet.getChildFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("frag");
                if (resultListener != null) {
                    resultListener.onGatewaySelected(model.getStatus(), model.getDescription());
                    return;
                }
                return;
        }
    }


    public ModelObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}

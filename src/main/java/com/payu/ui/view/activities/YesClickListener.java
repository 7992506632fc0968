/*
 * Handles "Yes" on the checkout exit dialog. It logs the click with page "Checkout L1" and then
 * asks the activity's view model to confirm the exit. It is the counterpart of ActionClickListener
 * kind 0, which logs "No" and hides the dialog instead.
 */
package com.payu.ui.view.activities;

import android.view.View;

import com.payu.custombrowser.util.CustomBrowserUtils;
import com.payu.ui.viewmodel.CheckoutViewModel;

public final class YesClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;

    public YesClickListener(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onClick(View view) {
        com.dynatrace.android.callback.a_2.p(view);
        try {
            CustomBrowserUtils.logClickEvent(this.activity.getApplicationContext(), "Yes", "Checkout L1");
            CheckoutViewModel checkoutViewModel = this.activity.checkoutViewModel;
            // When the view model is not yet set, the click is only logged.
            if (checkoutViewModel != null) {
                checkoutViewModel.onExitConfirmed();
            }
        } finally {
            com.dynatrace.android.callback.a_2.q();
        }
    }
}

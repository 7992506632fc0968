/*
 * Click listener that closes the checkout bottom sheet through CheckoutActivity.closeBottomSheet.
 * The call is bracketed between a_2.p(view) and a_2.q(), with q in a finally block so it runs even
 * if closing throws.
 */
package com.payu.ui.view.activities;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;

    public CloseClickListener(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onClick(View view) {
        com.dynatrace.android.callback.a_2.p(view);
        try {
            CheckoutActivity.closeBottomSheet(this.activity);
        } finally {
            com.dynatrace.android.callback.a_2.q();
        }
    }
}

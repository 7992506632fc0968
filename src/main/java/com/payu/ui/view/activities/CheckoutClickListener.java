/*
 * Click handler that dismisses the checkout activity it was built with by passing it to
 * CheckoutActivity.onDismiss, with the dismiss call placed between calls to p and q.
 */
package com.payu.ui.view.activities;

import android.view.View;

public final class CheckoutClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;

    public CheckoutClickListener(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onClick(View view) {
        com.dynatrace.android.callback.a_2.p(view);
        try {
            CheckoutActivity.onDismiss(this.activity);
            com.dynatrace.android.callback.a_2.q();
            return;
        } catch (Throwable e) {
            // q also runs before the exception is rethrown, so every call to p is matched by a q
            // whether the dismiss returns or throws.
            com.dynatrace.android.callback.a_2.q();
            throw e;
        }
    }
}

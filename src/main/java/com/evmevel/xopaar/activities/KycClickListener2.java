/*
 * Routes one listener class to two KycActivity click handlers, chosen by the index fixed at
 * construction.
 */
package com.evmevel.xopaar.activities;

import android.view.View;

public final class KycClickListener2 implements View.OnClickListener {
    public final int index;
    public final KycActivity activity;

    public KycClickListener2(KycActivity kycActivity, int i) {
        this.index = i;
        this.activity = kycActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        KycActivity kycActivity = this.activity;
        // Index 0 starts OTP authentication; any other value, not only 1, cancels authentication.
        switch (i) {
            case 0:
                kycActivity.onAuthenticateOtpClick(view);
                return;
            default:
                kycActivity.onCancelAuthClick(view);
                return;
        }
    }
}

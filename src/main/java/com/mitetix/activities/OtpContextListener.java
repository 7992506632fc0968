/*
 * Adapts a Hilt_OTPVerificationActivity to AndroidX's OnContextAvailableListener, so that the
 * activity's inject method is called once a context becomes available; the supplied context itself
 * is ignored.
 */
package com.mitetix.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OtpContextListener implements OnContextAvailableListener {
    public final Hilt_OTPVerificationActivity activity;

    public OtpContextListener(Hilt_OTPVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}

/*
 * Asks the payment-options activity to inject itself once a context becomes available, by calling
 * its inject method from onContextAvailable.
 */
package com.mitetix.lubes;

import android.content.Context;

public final class LubesPaymentContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_LubesPaymentOptionsActivity activity;

    public LubesPaymentContextListener(Hilt_LubesPaymentOptionsActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      activity.inject();
    }
  }

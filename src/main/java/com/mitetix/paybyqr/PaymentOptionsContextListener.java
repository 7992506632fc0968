/*
 * Calls the activity's inject() once a context is available. Both Hilt_PaymentOptionsActivity
 * constructors register it.
 */
package com.mitetix.paybyqr;

import android.content.Context;

public final class PaymentOptionsContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final Hilt_PaymentOptionsActivity activity;

  public PaymentOptionsContextListener(Hilt_PaymentOptionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}

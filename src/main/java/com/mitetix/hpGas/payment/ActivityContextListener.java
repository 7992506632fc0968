/*
 * Calls inject() on the held Hilt_HPGasBookingActivity each time onContextAvailable fires, so
 * injection runs once the activity's context exists.
 */
package com.mitetix.hpGas.payment;

import android.content.Context;

public final class ActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

  public final Hilt_HPGasBookingActivity activity;

  public ActivityContextListener(Hilt_HPGasBookingActivity activity) {
    this.activity = activity;
  }

  @Override  // androidx.activity.contextaware.OnContextAvailableListener
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}

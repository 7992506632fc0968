/*
 * Listener that, once the activity reports an available context, calls the activity's inject
 * method, which injects only on its first call.
 */
package com.mitetix.hpGas.lpg;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
  public final Hilt_HpLpgConnectionRequestActivity activity;

  public ActivityContextListener(Hilt_HpLpgConnectionRequestActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Runs on every context-available event; the activity's injected flag makes repeats do
    // nothing.
    activity.inject();
  }
}

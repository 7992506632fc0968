package com.mitetix.addmoney;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * ActivityContextListener
 * 
 * Context listener that triggers dependency injection when activity context becomes available.
 * Implements OnContextAvailableListener to handle Hilt injection
 * during activity context lifecycle.
 */
public final class ActivityContextListener implements OnContextAvailableListener {
   public final Hilt_AddMoneyActivity activity;

   public ActivityContextListener(Hilt_AddMoneyActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      // Runs each time a context becomes available. inject() itself stops the injection from
      // repeating.
      this.activity.inject();
   }
}

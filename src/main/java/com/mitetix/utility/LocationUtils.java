/*
 * Reports whether location is switched on by checking the GPS provider first and then the network
 * provider, returning false when the fragment has no context.
 */
package com.mitetix.utility;

import android.content.Context;
import android.location.LocationManager;

import com.mitetix.base.BaseFragment;

public final class LocationUtils {
   public static final boolean isLocationEnabled(BaseFragment fragment) {
      Context context = fragment.getContext();
      LocationManager manager;
      if (context != null) {
         manager = (LocationManager)context.getSystemService("location");
      } else {
         manager = null;
      }

      boolean enabled;
      if (manager != null && manager.isProviderEnabled("gps")) {
         enabled = true;
      } else {
         enabled = false;
      }

      // The network provider is queried only when GPS is off, so either one being enabled is
      // enough.
      if (!enabled && manager != null) {
         enabled = manager.isProviderEnabled("network");
      }

      return enabled;
   }
}

/*
 * Calls Hilt_NearYouActivity.inject once the activity's Context becomes available, which starts
 * its injection.
 */
package com.mitetix.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class NearYouActivityContextListener implements OnContextAvailableListener {
  public final Hilt_NearYouActivity activity;

  public NearYouActivityContextListener(Hilt_NearYouActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}

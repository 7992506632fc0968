/*
 * Forwards the activity's context-available callback to Hilt_IntroActivity.inject, so injection
 * runs as soon as the activity has a Context.
 */
package com.mitetix.intro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class IntroActivityContextListener implements OnContextAvailableListener {
  public final Hilt_IntroActivity activity;

  public IntroActivityContextListener(Hilt_IntroActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}

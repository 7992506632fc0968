/*
 * Forwards the context-available callback to Hilt_LoginWithMPINActivity.inject, so the activity is
 * injected as soon as it has a Context.
 */
package com.mitetix.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LoginWithMPINContextListener implements OnContextAvailableListener {
  public final Hilt_LoginWithMPINActivity activity;

  public LoginWithMPINContextListener(Hilt_LoginWithMPINActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}

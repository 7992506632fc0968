/*
 * Base for LoginWithMPINActivity: the constructor registers a context listener whose callback
 * calls inject, which hands the activity to LoginWithMPINInjector on the first call only.
 */
package com.mitetix.login;

import com.mitetix.base.BaseActivity;

public abstract class Hilt_LoginWithMPINActivity extends BaseActivity {
  public boolean componentInjected = false;

  public Hilt_LoginWithMPINActivity() {
    super();

    addOnContextAvailableListener(new LoginWithMPINContextListener(this));
  }

  @Override
  public final void inject() {
    if (!componentInjected) {
      componentInjected = true;
      ((LoginWithMPINInjector) generatedComponent()).injectLoginWithMPIN((LoginWithMPINActivity) this);
    }
  }
}

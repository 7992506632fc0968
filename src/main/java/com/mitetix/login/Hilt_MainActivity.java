/*
 * Base for MainActivity: both constructors register a MainActivityContextListener, and inject,
 * reached through that listener, passes the activity to MainActivityInjector once, guarded by
 * componentInjected.
 */
package com.mitetix.login;

import com.mitetix.R;
import com.mitetix.base.BaseActivity;

public abstract class Hilt_MainActivity extends BaseActivity {
  public boolean componentInjected = false;

  public Hilt_MainActivity() {
    super();

    addOnContextAvailableListener(new MainActivityContextListener(this));
  }

  public Hilt_MainActivity(int contentLayoutId) {
    super(R.layout.activity_main);

    addOnContextAvailableListener(new MainActivityContextListener(this));
  }

  @Override
  public final void inject() {
    if (!componentInjected) {
      componentInjected = true;
      ((MainActivityInjector) generatedComponent()).injectMainActivity((MainActivity) this);
    }
  }
}

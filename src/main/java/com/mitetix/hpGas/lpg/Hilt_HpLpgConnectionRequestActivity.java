/*
 * Abstract base activity that registers an ActivityContextListener in both constructors, so inject
 * runs once a context is available. On its first call, inject casts the generated component to the
 * injector interface and triggers the injection. The injected flag makes each later call return at
 * once.
 */
package com.mitetix.hpGas.lpg;

import com.mitetix.R;
import com.mitetix.base.BaseActivity;

public abstract class Hilt_HpLpgConnectionRequestActivity extends BaseActivity {

  public boolean injected = false;

  public Hilt_HpLpgConnectionRequestActivity(int layoutId) {
    super(R.layout.activity_hp_lpg_connection_request);
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // The flag is set before the component call, so any later call, including a nested one,
      // returns immediately.
      injected = true;
      HpLpgConnectionRequestActivityInjector injector = (HpLpgConnectionRequestActivityInjector) generatedComponent();
      HpLpgConnectionRequestActivity activity = (HpLpgConnectionRequestActivity) this;
      injector.injectHpLpgConnectionRequestActivity();
    }
  }

  public Hilt_HpLpgConnectionRequestActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this));
  }
}

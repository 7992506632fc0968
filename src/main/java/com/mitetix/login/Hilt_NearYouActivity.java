/*
 * Base for NearYouActivity: both constructors register a NearYouActivityContextListener whose
 * callback triggers inject.
 */
package com.mitetix.login;

import com.mitetix.R;
import com.mitetix.base.BaseActivity;

public abstract class Hilt_NearYouActivity extends BaseActivity {
  public boolean componentInjected = false;

  public Hilt_NearYouActivity() {
    super();

    addOnContextAvailableListener(new NearYouActivityContextListener(this));
  }

  public Hilt_NearYouActivity(int contentLayoutId) {
    super(R.layout.activity_near_you);

    addOnContextAvailableListener(new NearYouActivityContextListener(this));
  }

  @Override
  public final void inject() {
    // The flag is set before the component lookup, so a repeated context callback performs no
    // second injection.
    if (!componentInjected) {
      componentInjected = true;
      NearYouInjector injector = (NearYouInjector) generatedComponent();
      NearYouActivity activity = (NearYouActivity) this;
      injector.injectNearYou();
    }
  }
}

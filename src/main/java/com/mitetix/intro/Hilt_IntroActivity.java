/*
 * Base activity that injects itself once through its Hilt component: both constructors register an
 * IntroActivityContextListener, whose callback calls inject, and the componentInjected flag turns
 * every later call into a no-op.
 */
package com.mitetix.intro;

import com.mitetix.R;
import com.mitetix.base.BaseActivity;

public abstract class Hilt_IntroActivity extends BaseActivity {
  public boolean componentInjected = false;

  public Hilt_IntroActivity() {
    super();

    addOnContextAvailableListener(new IntroActivityContextListener(this));
  }

  public Hilt_IntroActivity(int contentLayoutId) {
    super(R.layout.activity_intro);

    addOnContextAvailableListener(new IntroActivityContextListener(this));
  }

  @Override
  public final void inject() {
    if (!componentInjected) {
      componentInjected = true;
      IntroActivityInjector injector = (IntroActivityInjector) generatedComponent();
      IntroActivity activity = (IntroActivity) this;
      injector.injectIntro();
    }
  }
}

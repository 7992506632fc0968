/*
 * Activity base that runs its injection as soon as a context is available. Each constructor
 * registers a PaymentOptionsContextListener that calls inject(), and the injected flag limits this
 * to one run.
 */
package com.mitetix.paybyqr;

import com.mitetix.base.BaseActivity;

public abstract class Hilt_PaymentOptionsActivity extends BaseActivity {
  public boolean injected = false;

  // The layout is fixed; the argument is not used.
  public Hilt_PaymentOptionsActivity(int contentLayoutId) {
    super(com.mitetix.R.layout.activity_payment_options_new);
    addOnContextAvailableListener(new PaymentOptionsContextListener(this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      PaymentOptionsActivity_GeneratedInjector injector = (PaymentOptionsActivity_GeneratedInjector) generatedComponent();
      PaymentOptionsActivity activity = (PaymentOptionsActivity) this;
      injector.inject();
    }
  }

  /**
   * Unlike the other constructor, this one passes no layout id to BaseActivity.
   */
  public Hilt_PaymentOptionsActivity() {
    addOnContextAvailableListener(new PaymentOptionsContextListener(this));
  }
}

/*
 * Activity base that runs its injection once a context is available. Both constructors register a
 * PaymentOptionsAppuContextListener that calls inject(), and injected10 stops any repeat run.
 */
package com.mitetix.paybyqr;

import com.mitetix.base.BaseActivity;

public abstract class Hilt_PaymentOptionsAppuActivity extends BaseActivity {
  public boolean injected10 = false;

  // The layout is fixed; the argument is not used.
  public Hilt_PaymentOptionsAppuActivity(int contentLayoutId) {
    super(com.mitetix.R.layout.activity_payment_options_appu);
    addOnContextAvailableListener(new PaymentOptionsAppuContextListener(this));
  }

  @Override
  public final void inject() {
    if (!injected10) {
      injected10 = true;
      PaymentOptionsAppuInjector injector = (PaymentOptionsAppuInjector) generatedComponent();
      PaymentOptionsAppuActivity activity = (PaymentOptionsAppuActivity) this;
      injector.inject();
    }
  }

  /**
   * Unlike the other constructor, this one gives BaseActivity no layout id.
   */
  public Hilt_PaymentOptionsAppuActivity() {
    addOnContextAvailableListener(new PaymentOptionsAppuContextListener(this));
  }
}

package com.mitetix.paybyqr;

/**
 * Injector of PaymentOptionsActivity, implemented by the component; Hilt_PaymentOptionsActivity
 * calls it once, from the context-available callback.
 */
public interface PaymentOptionsActivity_GeneratedInjector {
  void inject();
}

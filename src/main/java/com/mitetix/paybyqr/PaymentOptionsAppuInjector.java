/*
 * Component type cast from generatedComponent() in Hilt_PaymentOptionsAppuActivity, then asked to
 * inject.
 */
package com.mitetix.paybyqr;

public interface PaymentOptionsAppuInjector {
  void inject();
}

/*
 * Component type that Hilt_PaymentReceiptFragment casts generatedComponent() to before injecting.
 */
package com.mitetix.paybyqr;

public interface PaymentReceiptInjector {
  void inject();
}

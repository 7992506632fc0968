package com.mitetix.tpap.merchantpayment;

/**
 * The result of n() is cast to this type, and inject() is called at most once.
 */
public interface UpiPaymentReceiptInjector {
  void inject();
}

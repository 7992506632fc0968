package com.mitetix.tpap.merchantpayment;

/**
 * The result of generatedComponent() is cast to this type, and inject() is called at most once.
 */
public interface MerchantPaymentInjector {
  void inject();
}

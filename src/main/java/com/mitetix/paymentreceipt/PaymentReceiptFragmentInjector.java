package com.mitetix.paymentreceipt;

/**
 * Obtained by casting generatedComponent(). inject() runs at most once per fragment.
 */
public interface PaymentReceiptFragmentInjector {
    void inject();
}

package com.mitetix.paymentreceipt;

/**
 * Obtained by casting n(). inject() runs at most once per fragment.
 */
public interface PaymentReceiptFragmentInjector {
    void inject();
}

package com.mitetix.hpGas.payment;

/**
 * The fragment component as PaymentReceiptLpgHiltFragment.onAttach sees it: generatedComponent() is cast to this type and the
 * method below runs once per fragment instance.
 */
public interface PaymentCallback_GeneratedInjector {
    void onPaymentCancelled();
}

package com.mitetix.hpGas.payment;

/**
 * The fragment component as OpenBookingHiltFragment.onAttach sees it: generatedComponent() is cast to this type and the
 * method below runs once per fragment instance.
 */
public interface OpenBookingCallback_GeneratedInjector {
    void onPaymentRetry();
}

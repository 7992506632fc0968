package com.mitetix.paymentoptions;

/**
 * Obtained by casting n() in onAttach. inject() runs once per fragment instance.
 */
public interface PaymentGatewayOptionsInjector {
    void inject();
}

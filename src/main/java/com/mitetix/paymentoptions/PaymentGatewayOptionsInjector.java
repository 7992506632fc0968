package com.mitetix.paymentoptions;

/**
 * Obtained by casting generatedComponent() in onAttach. inject() runs once per fragment instance.
 */
public interface PaymentGatewayOptionsInjector {
    void inject();
}

package com.mitetix.hpGas;

/**
 * The fragment component as HpGasOnlinePaymentDetailsFragmentBase.onAttach sees it: generatedComponent() is cast to this type and the
 * method below runs once per fragment instance.
 */
public interface PaymentDetailsFragment_GeneratedInjector {
    void injectPaymentDetailsFragment();
}

package com.mitetix.hpGas;

/**
 * The name under which the fragment component (activities/FragmentComponentBase) implements HpGasOnlinePaymentCallbacks, the type
 * that the Hilt fragment bases cast generatedComponent() to. It adds nothing.
 */
public interface GasOnlinePaymentCallbacks extends HpGasOnlinePaymentCallbacks {
}

/*
 * Declares one no-argument callback, onPaymentConfirmed, that implementing classes provide.
 */
package com.mitetix.hpGas;

public interface HpGasSubsidyCallbacks {
    void onPaymentConfirmed();
}

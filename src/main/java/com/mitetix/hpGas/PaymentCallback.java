/*
 * Callback interface with one method that takes no arguments and returns nothing.
 */
package com.mitetix.hpGas;

public interface PaymentCallback {
    void onPaymentDone();
}

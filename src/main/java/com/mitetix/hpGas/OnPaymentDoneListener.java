/*
 * Callback with a single no-argument method, onPaymentDone, returning nothing.
 */
package com.mitetix.hpGas;

public interface OnPaymentDoneListener {

    void onPaymentDone();
}

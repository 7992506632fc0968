/*
 * Declares one callback, onPaymentResult(), with no arguments or result.
 */
package com.mitetix.hpGas.payment;

public interface PaymentListener {

    void onPaymentResult();
}

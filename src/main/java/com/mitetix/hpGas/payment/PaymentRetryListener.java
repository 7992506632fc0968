/*
 * Single-method listener interface through which an implementer is asked to retry a payment.
 */
package com.mitetix.hpGas.payment;

public interface PaymentRetryListener {
    void onPaymentRetry();
}

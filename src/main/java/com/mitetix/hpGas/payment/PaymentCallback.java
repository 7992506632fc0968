/*
 * Single-method listener interface for telling an implementer that a payment was cancelled.
 */
package com.mitetix.hpGas.payment;

public interface PaymentCallback {
    void onPaymentCancelled();
}

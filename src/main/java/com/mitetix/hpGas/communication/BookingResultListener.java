/*
 * Callback that delivers a payment result's message, transaction id, HTML body, day and time.
 */
package com.mitetix.hpGas.communication;

public interface BookingResultListener {
    void onPaymentResult(String message, String transactionId, String htmlBody, String day, String time);
}

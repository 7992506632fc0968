/*
 * Callback that signals a confirmation, carrying a message and a transaction id.
 */
package com.mitetix.hpGas.communication;

public interface ConfirmListener {
    void onConfirmed(String message, String transactionId);
}

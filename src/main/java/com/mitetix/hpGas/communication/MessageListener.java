/*
 * Callback that hands a single text message to its implementer.
 */
package com.mitetix.hpGas.communication;

public interface MessageListener {
    void onMessage(String message);
}

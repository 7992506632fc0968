package com.mitetix.contact.feedback.hppetrolpumps.communication;

/**
 * Nothing here rules out null or empty messages, so implementations must decide how to handle
 * them.
 */
public interface PetrolPumpsMessageListener {
    /**
     * Passes a message to the listener.
     *
     * @param message Message
     */
    void onMessage(String message);
}

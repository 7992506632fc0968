/*
 * Callback contract: one notification on connection and one per received text message.
 */
package com.dynatrace.agent.api;

public interface CommunicationListener {

    void onConnected();

    void onMessage(String message);
}

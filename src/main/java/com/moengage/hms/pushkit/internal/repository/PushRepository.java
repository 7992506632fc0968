/*
 * Contract for checking push availability and push state, and for storing or reading the push
 * token.
 */
package com.moengage.hms.pushkit.internal.repository;

public interface PushRepository {

    boolean isServiceAvailable();

    boolean isPushEnabled();

    void resetPushState();

    void saveToken(String token);

    String getToken();
}

package com.mitetix.magentasdk.volley;

import com.mitetix.magentasdk.interfaces.ErrorResponseCallback;
import com.mitetix.magentasdk.interfaces.JsonResponseCallback;

/**
 * Stops the charging session on a connector as soon as it is created, authorised by the session
 * token (AuthJsonRequest reads it). The reply goes to onStopResponse.
 */
public final class AuthSession {
    public static final int TAG = 3;

    /** Read by AuthJsonRequest for the Authorization header. */
    public final String token;

    public <T extends JsonResponseCallback & ErrorResponseCallback> AuthSession(T callback, String token,
            String userId, String chargeBoxId, String connectorType) {
        this.token = token;
        AuthJsonRequest request = new AuthJsonRequest(this, ChargingService.POST,
                ChargingService.url("tm/secure/api/v1/charging/stop"),
                SessionBody.of("userid", userId, "chargeboxid", chargeBoxId, "connectortype", connectorType),
                new AuthResponseListener(TAG, callback), new AuthErrorListener(TAG, callback));
        ChargingService.enqueue(request, TAG);
    }
}

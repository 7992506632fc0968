package com.mitetix.magentasdk.volley;

import com.mitetix.magentasdk.interfaces.VolleyResponseListener;

import org.json.JSONObject;

/**
 * Asks the charging service for a session token as soon as it is created; the reply goes to
 * onTokenResponse.
 */
public final class VolleyRequestStarter {
    public static final int TAG = 0;

    public VolleyRequestStarter(VolleyResponseListener listener) {
        ChargingJsonRequest request = new ChargingJsonRequest("tm/secure/api/v1/auth/token", null, new JSONObject(),
                listener::onTokenResponse, error -> listener.onError(TAG, error));
        ChargingService.enqueue(request, TAG);
    }
}

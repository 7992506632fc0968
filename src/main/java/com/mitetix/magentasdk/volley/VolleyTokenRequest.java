package com.mitetix.magentasdk.volley;

import com.mitetix.magentasdk.interfaces.VolleyResponseListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the chargers with the session token as soon as it is created; the "chargers" array of
 * the reply goes to onChargerListResponse.
 */
public final class VolleyTokenRequest {
    public static final int TAG = 1;

    public VolleyTokenRequest(VolleyResponseListener listener, String token) {
        ChargingJsonRequest request = new ChargingJsonRequest("tm/secure/api/v1/chargers", token, new JSONObject(),
                response -> {
                    JSONArray chargers = response == null ? null : response.optJSONArray("chargers");
                    listener.onChargerListResponse(chargers == null ? new JSONArray() : chargers);
                },
                error -> listener.onError(TAG, error));
        ChargingService.enqueue(request, TAG);
    }
}

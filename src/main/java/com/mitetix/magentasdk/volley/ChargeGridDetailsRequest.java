package com.mitetix.magentasdk.volley;

import com.mitetix.magentasdk.interfaces.ChargeGridResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches one charging station's details (name, images, chargers) as soon as it is created; the
 * reply goes to onResponse.
 */
public final class ChargeGridDetailsRequest {
    public static final int TAG = 2;

    public ChargeGridDetailsRequest(ChargeGridResponseListener listener, String stationId, String stationName) {
        JSONObject body = new JSONObject();
        try {
            body.put("stationid", stationId);
            body.put("name", stationName);
        } catch (JSONException e) {
            // put only fails for non-finite numbers
        }
        ChargingJsonRequest request = new ChargingJsonRequest("tm/secure/api/v1/stations/details", null, body,
                listener::onResponse, error -> listener.onError(TAG, error));
        ChargingService.enqueue(request, TAG);
    }
}

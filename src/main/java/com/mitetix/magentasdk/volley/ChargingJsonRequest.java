/*
 * Every charging call goes through this class as a POST to the charging service's address for the
 * given path, with JSON content and accept headers added.
 */
package com.mitetix.magentasdk.volley;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** A JSON request to the charging service, sent with the session token as AuthJsonRequest sends it. */
public final class ChargingJsonRequest extends JsonObjectRequest {
    private final String token;

    public ChargingJsonRequest(String path, String token, JSONObject body,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(ChargingService.POST, ChargingService.url(path), body, listener, errorListener);
        this.token = token;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        // A null token, as the token request passes, leaves out the Authorization header, so that
        // first call is sent without one.
        if (token != null) {
            // For example, token "abc" gives the header value "basic abc".
            headers.put("Authorization", "basic " + token);
        }
        headers.put("Accept", "application/json");
        return headers;
    }
}

/*
 * Pairs the tag AuthSession gives, its TAG 3, with a JsonResponseCallback, turning Volley's
 * one-argument success call into the two-argument callback.
 */
package com.mitetix.magentasdk.volley;

import com.android.volley.Response;
import com.mitetix.magentasdk.interfaces.JsonResponseCallback;

import org.json.JSONObject;

/** Hands the stop-charging reply of an AuthSession to its callback. */
public final class AuthResponseListener implements Response.Listener<JSONObject> {
    public final int requestTag;
    public final JsonResponseCallback callback;

    public AuthResponseListener(int requestTag, JsonResponseCallback callback) {
        this.requestTag = requestTag;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Every reply this listener gets is reported as a stop reply, never through
        // onStartResponse.
        callback.onStopResponse(requestTag, response);
    }
}

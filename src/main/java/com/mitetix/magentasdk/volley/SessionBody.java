package com.mitetix.magentasdk.volley;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the JSON body of a charging-session request from key, value pairs; null values are left out. */
final class SessionBody {
    private SessionBody() {
    }

    static JSONObject of(Object... keysAndValues) {
        JSONObject body = new JSONObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            try {
                body.putOpt(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
            } catch (JSONException e) {
                // putOpt only fails for non-finite numbers
            }
        }
        return body;
    }
}

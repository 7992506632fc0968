// Stand-in for Juspay HyperSDK's in.juspay.hypersdk.analytics.LogSessioniser: stamps a log entry with the
// session and pushes it. Plain stand-in of a payment SDK.
package in.juspay.hypersdk.analytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public final class LogSessioniser {
    private static final String SESSION_ID = UUID.randomUUID().toString();

    private LogSessioniser() {
    }

    public static void f(JSONObject log) {
        try {
            log.put("session_id", SESSION_ID);
            log.put("at", System.currentTimeMillis());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        LogPusher.d("session", log);
    }
}

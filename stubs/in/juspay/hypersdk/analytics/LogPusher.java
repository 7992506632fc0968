// Stand-in for Juspay HyperSDK's log pusher in.juspay.hypersdk.analytics.LogPusher. Plain stand-in: the
// SDK's logs go to the Android log.
package in.juspay.hypersdk.analytics;

import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;

public final class LogPusher {
    private static final String TAG = "HyperSDK";

    private LogPusher() {
    }

    /** Logs one entry of a category. */
    public static void d(String category, JSONObject log) {
        Log.d(TAG, category + ": " + log);
    }

    /** Logs the entries. */
    public static void a(Iterable<?> logs) {
        for (Object log : logs) {
            Log.d(TAG, String.valueOf(log));
        }
    }

    /** Pushes a batch of entries. */
    public static void h(ArrayList<?> batch) {
        a(batch);
    }
}

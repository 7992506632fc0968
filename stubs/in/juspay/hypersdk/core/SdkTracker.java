// Stand-in for Juspay HyperSDK's tracker in.juspay.hypersdk.core.SdkTracker. Plain stand-in: events go
// to the Android log.
package in.juspay.hypersdk.core;

import android.util.Log;

public class SdkTracker {
    /** Tracks a named event. */
    public static void d(String event) {
        Log.d("HyperSDK", "track: " + event);
    }

    /** Tracks an exception. */
    public void trackException(String label, Exception e) {
        Log.w("HyperSDK", label, e);
    }
}

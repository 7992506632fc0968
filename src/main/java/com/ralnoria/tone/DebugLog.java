package com.ralnoria.tone;

import android.util.Log;

public class DebugLog {

    /**
     * Fixed to true, so every message is written at error level through Log.e.
     */
    private static final boolean DEBUG_ENABLED = true;

    public static void logException(String tag, Exception e) {
        // only log exception if debugging has been enabled
        if (DEBUG_ENABLED) {
            Log.e(tag, String.valueOf(e.getLocalizedMessage()));
            e.printStackTrace();
        }
    }

    public static void logMessage(String tag, String message) {
        // only log message if debugging has been enabled
        if (DEBUG_ENABLED) {
            Log.e(tag, message);
        }
    }
}

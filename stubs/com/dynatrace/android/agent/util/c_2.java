// Stand-in for Dynatrace OneAgent's log utility (R8 name com.dynatrace.android.agent.util.c_2).
package com.dynatrace.android.agent.util;

import android.util.Log;

public final class c_2 {
    private c_2() {
    }

    /** Logs a warning of the agent. */
    public static void p(String tag, String message) {
        Log.w(tag, message);
    }
}

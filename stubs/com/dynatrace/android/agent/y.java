// Stand-in for Dynatrace OneAgent's time source (R8 name com.dynatrace.android.agent.y).
package com.dynatrace.android.agent;

public final class y {
    private y() {
    }

    /** The current time in milliseconds. */
    public static long a() {
        return System.currentTimeMillis();
    }
}

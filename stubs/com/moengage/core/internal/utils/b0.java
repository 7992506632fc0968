// Stand-in for MoEngage's time utilities (R8 name com.moengage.core.internal.utils.b0). Plain stand-in of an
// analytics SDK.
package com.moengage.core.internal.utils;

public final class b0 {
    private b0() {
    }

    /** The current time in milliseconds. */
    public static long b() {
        return System.currentTimeMillis();
    }
}

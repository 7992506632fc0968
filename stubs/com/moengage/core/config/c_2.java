// Stand-in for MoEngage's FCM push config (R8 name com.moengage.core.config.c_2): token registration by
// the SDK itself, on by default. Plain stand-in of an analytics SDK.
package com.moengage.core.config;

public final class c_2 {
    /** The SDK registers for the push token itself. */
    public final boolean a;

    public c_2() {
        this.a = true;
    }
}

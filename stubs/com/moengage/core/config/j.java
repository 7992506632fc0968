// Stand-in for MoEngage's network data encryption config (R8 name com.moengage.core.config.j): whether
// requests are encrypted (a) and the key for the test (b) and the live (c) environment. Plain stand-in of
// an analytics SDK.
package com.moengage.core.config;

public final class j {
    public final boolean a;
    public final String b;
    public final String c;

    public j(boolean enabled, String testKey, String liveKey) {
        this.a = enabled;
        this.b = testKey;
        this.c = liveKey;
    }
}

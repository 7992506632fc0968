// Stand-in for MoEngage's stored log config (R8 name com.moengage.core.internal.model.logging.a_2): level
// (a), whether logging is on (b) and until when (c, epoch ms; -1 = no end). Plain stand-in of an
// analytics SDK.
package com.moengage.core.internal.model.logging;

public final class a_2 {
    public final int a;
    public final boolean b;
    public final long c;

    public a_2(int level, long expiryTime, boolean enabled) {
        this.a = level;
        this.b = enabled;
        this.c = expiryTime;
    }
}

// Stand-in for MoEngage's remote log settings (R8 name com.moengage.core.internal.model.remoteconfig.c_2):
// level (a) and whether remote logging is on (b). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.model.remoteconfig;

public final class c_2 {
    public final int a;
    public final boolean b;

    public c_2(int level, boolean enabled) {
        this.a = level;
        this.b = enabled;
    }
}

// Stand-in for MoEngage's remote config defaults (R8 name com.moengage.core.internal.remoteconfig.b_2).
// Plain stand-in of an analytics SDK.
package com.moengage.core.internal.remoteconfig;

import com.moengage.core.internal.model.remoteconfig.c_2;

public final class b_2 {
    private b_2() {
    }

    /** The config used until the server has sent one: account enabled, remote logging off. */
    public static a_2 a() {
        return new a_2(true, new c_2(0, false));
    }
}

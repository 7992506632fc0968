// Stand-in for MoEngage's global cache (R8 name com.moengage.core.internal.global.a_2): the app's
// version (f), read from the package manager once, and the initialisation listeners the app set (e).
// Plain stand-in of an analytics SDK.
package com.moengage.core.internal.global;

import android.content.Context;

import com.moengage.core.model.f_2;

public final class a_2 {
    public static final a_2 a = new a_2();
    /** The initialisation listeners the app set, by app id. */
    public static final java.util.Map<String, Object> e = new java.util.concurrent.ConcurrentHashMap<>();
    /** The app's version, once read (null before). */
    public static volatile f_2 f;

    private a_2() {
    }

    /** The app's version; read and kept on first use. */
    public static f_2 a(Context context) {
        f_2 appMeta = f;
        if (appMeta == null) {
            appMeta = com.moengage.core.internal.utils.c_2.n(context);
            f = appMeta;
        }
        return appMeta;
    }
}

// Stand-in for MoEngage's global main-thread handler (R8 name com.moengage.core.internal.global.b_2,
// field b). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.global;

import android.os.Handler;
import android.os.Looper;

public final class b_2 {
    public static final Handler b = new Handler(Looper.getMainLooper());

    private b_2() {
    }
}

// Stand-in for a MoEngage job body (R8 merged lambda class com.moengage.core.internal.n): kind 0 logs the
// user out through the core controller. Plain stand-in of an analytics SDK.
package com.moengage.core.internal;

import android.content.Context;

public final class n implements Runnable {
    private final int kind;
    private final Object target;
    private final Object argument;
    private final boolean flag;

    public n(int kind, Object target, Object argument, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((o) target).logout((Context) argument, flag);
        } else {
            throw new IllegalStateException("unknown job kind " + kind);
        }
    }
}

// Stand-in for the place MoEngage's core finds the push-amp module (R8 name
// com.moengage.core.internal.push.pushamp.b_2): its handler (a), null while the module is not in the
// app, as here. Plain stand-in of an analytics SDK.
package com.moengage.core.internal.push.pushamp;

public final class b_2 {
    public static PushAmpHandler a;

    private b_2() {
    }
}

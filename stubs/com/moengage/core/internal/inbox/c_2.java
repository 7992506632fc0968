// Stand-in for the place MoEngage's core finds the inbox module (R8 name
// com.moengage.core.internal.inbox.c_2): its handler (a), null while the module is not in the app,
// as here. Plain stand-in of an analytics SDK.
package com.moengage.core.internal.inbox;

public final class c_2 {
    public static a_2 a;

    private c_2() {
    }
}

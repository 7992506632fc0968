// Stand-in for the place MoEngage's core finds the location module (R8 name
// com.moengage.core.internal.location.c_2): its handler (a), null while the module is not in the app,
// as here. Plain stand-in of an analytics SDK.
package com.moengage.core.internal.location;

public final class c_2 {
    public static a_2 a;

    private c_2() {
    }
}

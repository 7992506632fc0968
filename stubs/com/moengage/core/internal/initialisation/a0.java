// Stand-in for MoEngage's initialisation handler (R8 name com.moengage.core.internal.initialisation.a0):
// the lock (a) under which an SDK instance is set up. Plain stand-in of an analytics SDK.
package com.moengage.core.internal.initialisation;

public final class a0 {
    public final Object a = new Object();
}

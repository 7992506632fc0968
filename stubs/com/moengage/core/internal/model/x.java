// Stand-in for MoEngage's SDK status (R8 name com.moengage.core.internal.model.x): whether the SDK is
// enabled for an instance (a). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.model;

public final class x {
    public final boolean a;

    public x(boolean enabled) {
        this.a = enabled;
    }
}

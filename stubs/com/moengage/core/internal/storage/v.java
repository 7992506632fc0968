// Stand-in for MoEngage's storage utilities (R8 name com.moengage.core.internal.storage.v). Plain
// stand-in of an analytics SDK.
package com.moengage.core.internal.storage;

import com.moengage.core.internal.model.w;

public final class v {
    private v() {
    }

    /** Whether the instance's storage is encrypted in the current format (its config asks for encryption). */
    public static boolean g(w sdkInstance) {
        return sdkInstance.b.k_2.a.a;
    }
}

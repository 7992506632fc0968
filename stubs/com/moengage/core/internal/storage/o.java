// Stand-in for MoEngage's encrypted storage migration (R8 name com.moengage.core.internal.storage.o) of
// an SDK instance: moves data encrypted in an older format to the current one (ENCRYPTED_V2). The
// stand-in keeps the data in plain preferences, so the data stays where it is and the move is marked
// done in the SDK's shared preference file. Plain stand-in of an analytics SDK.
package com.moengage.core.internal.storage;

import android.content.Context;

import com.moengage.core.internal.model.w;

public final class o {
    private final Context context;
    private final w sdkInstance;

    public o(Context context, w sdkInstance) {
        this.context = context;
        this.sdkInstance = sdkInstance;
    }

    /** Moves the data from the given state to ENCRYPTED_V2. */
    public void b(com.moengage.core.internal.model.storage.a_2 fromState) {
        com.moengage.core.internal.logger.g.b(sdkInstance.d, 3, null, null,
                () -> "Core_StorageMigration moving app id " + sdkInstance.a.a + " from " + fromState + " to ENCRYPTED_V2", 6);
        u.a(context).putString("core_moengage_pref_state".concat(sdkInstance.a.a),
                com.moengage.core.internal.model.storage.a_2.ENCRYPTED_V2.name());
    }
}

// Stand-in for MoEngage FCM's instance provider (R8 name com.moengage.firebase.internal.d_2): one token
// handler per SDK instance, and the repository the token job reads the SDK's state from. Plain
// stand-in of an analytics SDK.
package com.moengage.firebase.internal;

import com.moengage.core.internal.model.w;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class d_2 {
    private static final Map<String, c_2> HANDLERS = new ConcurrentHashMap<>();

    private d_2() {
    }

    public static c_2 a(w sdkInstance) {
        return HANDLERS.computeIfAbsent(sdkInstance.a.a, appId -> new c_2(sdkInstance));
    }

    /** The repository of the instance (the core one: SDK status, data tracking). */
    public static com.moengage.core.internal.repository.c_2 b(android.content.Context context, w sdkInstance) {
        return com.moengage.core.internal.a0.i(context, sdkInstance);
    }
}

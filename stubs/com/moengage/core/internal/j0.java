// Stand-in for MoEngage's SDK instance registry (R8 name com.moengage.core.internal.j0): all instances by
// app id (b_4) and the default one (c). Plain stand-in of an analytics SDK.
package com.moengage.core.internal;

import com.moengage.core.internal.model.w;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class j0 {
    /** At most this many instances (app ids) at once. */
    private static final int MAX_INSTANCES = 5;

    public static final Map<String, w> b_4 = new ConcurrentHashMap<>();
    public static volatile w c;

    private j0() {
    }

    /** Registers an instance; false when the registry is full and the app id is new. */
    public static synchronized boolean a(w sdkInstance) {
        String appId = sdkInstance.a.a;
        if (!b_4.containsKey(appId) && b_4.size() >= MAX_INSTANCES) {
            return false;
        }
        b_4.put(appId, sdkInstance);
        if (sdkInstance.a.b) {
            c = sdkInstance;
        }
        return true;
    }

    /** The instance for an app id, or null. */
    public static w b(String appId) {
        return appId == null ? null : b_4.get(appId);
    }
}

// Stand-in for MoEngage's core instance provider (R8 name com.moengage.core.internal.a0): one core
// controller, state and analytics handler per SDK instance. Plain stand-in of an analytics SDK.
package com.moengage.core.internal;

import com.moengage.core.internal.model.w;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class a0 {
    private static final Map<String, o> CONTROLLERS = new ConcurrentHashMap<>();
    private static final Map<String, InstanceCache> CACHES = new ConcurrentHashMap<>();
    private static final Map<String, com.moengage.core.internal.analytics.a_2> ANALYTICS = new ConcurrentHashMap<>();

    private a0() {
    }

    /** The core controller of the instance. */
    public static o e(w sdkInstance) {
        return CONTROLLERS.computeIfAbsent(sdkInstance.a.a, appId -> new o(sdkInstance));
    }

    /** The core repository of the instance. */
    public static com.moengage.core.internal.repository.c_2 i(android.content.Context context, w sdkInstance) {
        return new com.moengage.core.internal.repository.c_2(context, sdkInstance);
    }

    /** The analytics handler of the instance. */
    public static com.moengage.core.internal.analytics.a_2 a(android.content.Context context, w sdkInstance) {
        return ANALYTICS.computeIfAbsent(sdkInstance.a.a, appId -> new com.moengage.core.internal.analytics.a_2(context, sdkInstance));
    }

    /** The state of the instance. */
    public static InstanceCache c(w sdkInstance) {
        return CACHES.computeIfAbsent(sdkInstance.a.a, appId -> new InstanceCache());
    }

    /** The device registration of the instance. */
    public static DeviceAddHandler f(android.content.Context context, w sdkInstance) {
        return new DeviceAddHandler(context, sdkInstance);
    }
}

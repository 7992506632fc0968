// Stand-in for MoEngage's device registration of an SDK instance (returned by the core instance
// provider, a0.f): once the instance has started, the device is added once, under an id kept in the
// instance's local store (nothing is sent). Plain stand-in of an analytics SDK.
package com.moengage.core.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.moengage.core.internal.model.w;
import com.moengage.core.internal.storage.LocalStore;

import java.util.UUID;

public final class DeviceAddHandler {
    private final Context context;
    private final w sdkInstance;

    public DeviceAddHandler(Context context, w sdkInstance) {
        this.context = context.getApplicationContext();
        this.sdkInstance = sdkInstance;
    }

    /** Adds the device unless it is added already or the instance has not finished starting. */
    public void a() {
        SharedPreferences preferences = LocalStore.of(context, sdkInstance);
        if (!a0.c(sdkInstance).c.a || preferences.contains("device_id")) {
            return;
        }
        String deviceId = UUID.randomUUID().toString();
        preferences.edit().putString("device_id", deviceId).putLong("device_add_time", System.currentTimeMillis()).apply();
        com.moengage.core.internal.logger.g.b(sdkInstance.d, 3, null, null,
                () -> "Core_DeviceAddHandler device " + deviceId + " added for app id " + sdkInstance.a.a, 6);
    }
}

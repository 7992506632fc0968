// Stand-in for MoEngage's core repository (R8 name com.moengage.core.internal.repository.c_2) of an SDK
// instance, in the instance's local store: the app version the SDK last saw, the environment, the
// network encryption key, the SDK status and the log config. Plain stand-in of an analytics SDK.
package com.moengage.core.internal.repository;

import android.content.Context;

import com.moengage.core.internal.model.w;
import com.moengage.core.internal.storage.LocalStore;

public final class c_2 {
    private final Context context;
    private final w sdkInstance;

    public c_2(Context context, w sdkInstance) {
        this.context = context.getApplicationContext();
        this.sdkInstance = sdkInstance;
    }

    /** Stores the app version code the SDK has seen. */
    public void H(int versionCode) {
        LocalStore.of(context, sdkInstance).edit().putInt("app_version_code", versionCode).apply();
    }

    /** The app version code last stored, or -1. */
    public int G() {
        return LocalStore.of(context, sdkInstance).getInt("app_version_code", -1);
    }

    /** The environment saved at the last start, or null before the first. */
    public com.moengage.core.model.environment.a_2 s() {
        String name = LocalStore.of(context, sdkInstance).getString("environment", null);
        return name == null ? null : com.moengage.core.model.environment.a_2.valueOf(name);
    }

    /** Saves the environment of this start. */
    public void I(com.moengage.core.model.environment.a_2 environment) {
        LocalStore.of(context, sdkInstance).edit().putString("environment", environment.name()).apply();
    }

    /** Saves the key network data is encrypted with. */
    public void f0(String key) {
        LocalStore.of(context, sdkInstance).edit().putString("network_data_encryption_key", key).apply();
    }

    /** Whether the SDK is enabled for the instance (the same flag the core utilities read). */
    public com.moengage.core.internal.model.x d() {
        return new com.moengage.core.internal.model.x(com.moengage.core.internal.utils.c_2.x(context, sdkInstance));
    }

    /** Whether data tracking is allowed (the user has not opted out). */
    public boolean a() {
        return com.moengage.core.internal.utils.c_2.z(context, sdkInstance);
    }

    /** The stored log config; none stored gives logging off. */
    public com.moengage.core.internal.model.logging.a_2 l() {
        android.content.SharedPreferences preferences = LocalStore.of(context, sdkInstance);
        return new com.moengage.core.internal.model.logging.a_2(preferences.getInt("log_level", 0),
                preferences.getLong("log_expiry_time", -1L), preferences.getBoolean("log_enabled", false));
    }

    /** Saves the log config. */
    public void h(com.moengage.core.internal.model.logging.a_2 logConfig) {
        LocalStore.of(context, sdkInstance).edit().putInt("log_level", logConfig.a)
                .putLong("log_expiry_time", logConfig.c).putBoolean("log_enabled", logConfig.b).apply();
    }

    /** Whether the stored log config turns logging on now (on, and not past its end). */
    public boolean G0() {
        com.moengage.core.internal.model.logging.a_2 logConfig = l();
        return logConfig.b && (logConfig.c == -1L || logConfig.c > System.currentTimeMillis());
    }
}

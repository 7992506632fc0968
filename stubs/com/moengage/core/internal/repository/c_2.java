// Stand-in for MoEngage's core repository (R8 name com.moengage.core.internal.repository.c_2) of an SDK
// instance: here only the app version the SDK last saw, in the instance's local store. Plain stand-in of
// an analytics SDK.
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
}

// Stand-in for MoEngage's storage provider (R8 name com.moengage.core.internal.storage.u): the shared
// preference file that holds the SDK's per-app-id flags (storage encryption and state), opened once
// and kept in the cache c. Plain stand-in of an analytics SDK.
package com.moengage.core.internal.storage;

import android.content.Context;

import com.moengage.core.internal.storage.preference.f_2;

public final class u {
    private static final String FILE = "pref_moe";

    public static final u a = new u();
    /** The files opened so far; created on first use. */
    public static androidx.browser.customtabs.PreferenceFileCache c;

    private u() {
    }

    /** The SDK's shared preference file. */
    public static synchronized f_2 a(Context context) {
        if (c == null) {
            c = new androidx.browser.customtabs.PreferenceFileCache(6);
        }
        Context appContext = context.getApplicationContext();
        return c.files.computeIfAbsent(FILE, name -> new f_2(appContext.getSharedPreferences(name, Context.MODE_PRIVATE)));
    }
}

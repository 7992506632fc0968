// Stand-in for MoEngage's SDK state handler (R8 name com.moengage.core.internal.b_2) of an SDK instance
// (a): keeps whether the SDK is enabled in the instance's local store (the flag the core utilities
// read) and deletes the instance's data once it is disabled. Plain stand-in of an analytics SDK.
package com.moengage.core.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.moengage.core.internal.model.w;
import com.moengage.core.internal.storage.LocalStore;

public final class b_2 {
    public final w a;

    public b_2(w sdkInstance) {
        this.a = sdkInstance;
    }

    /** Saves the SDK status. */
    public void a(Context context, com.moengage.core.internal.model.x status) {
        LocalStore.of(context, a).edit().putBoolean("sdk_enabled", status.a).apply();
    }

    /** Deletes the instance's data; the SDK status stays. */
    public void b(Context context, com.moengage.core.internal.model.d_2 reason) {
        com.moengage.core.internal.logger.g.b(a.d, 3, null, null,
                () -> "Core_SdkStateHandler clearData() : deleting the data of app id " + a.a.a + ", reason " + reason, 6);
        SharedPreferences preferences = LocalStore.of(context, a);
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (!"sdk_enabled".equals(key)) {
                editor.remove(key);
            }
        }
        editor.commit();
    }
}

// Stand-in for MoEngage FCM's token handler (R8 name com.moengage.firebase.internal.c_2) of an SDK
// instance (a): keeps the push token in the instance's local store. Plain stand-in of an analytics SDK.
package com.moengage.firebase.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.moengage.core.internal.model.w;
import com.moengage.core.internal.storage.LocalStore;

public final class c_2 {
    public final w a;

    public c_2(w sdkInstance) {
        this.a = sdkInstance;
    }

    /** Saves a new push token; the same token again changes nothing. */
    public synchronized void a(Context context, String token, String source) {
        SharedPreferences preferences = LocalStore.of(context, a);
        if (token.equals(preferences.getString("push_token", null))) {
            return;
        }
        preferences.edit().putString("push_token", token).putString("push_token_source", source).apply();
        com.moengage.core.internal.logger.g.b(a.d, 3, null, null,
                () -> "FCM_TokenHandler processToken() : token from " + source + " saved", 6);
    }
}

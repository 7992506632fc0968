// Stand-in for MoEngage's analytics handler (R8 name com.moengage.core.internal.analytics.a_2) of an SDK
// instance (b) with the application context (a): starts user sessions, kept in the instance's local
// store. Plain stand-in of an analytics SDK.
package com.moengage.core.internal.analytics;

import android.content.Context;

import com.moengage.core.internal.model.w;
import com.moengage.core.internal.storage.LocalStore;

import java.util.UUID;

public final class a_2 {
    public final Context a;
    public final w b;

    public a_2(Context context, w sdkInstance) {
        this.a = context.getApplicationContext();
        this.b = sdkInstance;
    }

    /** Starts a new session; source names what opened the app (null when not known). */
    public void b(Context context, String source) {
        String sessionId = UUID.randomUUID().toString();
        LocalStore.of(context, b).edit().putString("session_id", sessionId)
                .putLong("session_start_time", System.currentTimeMillis())
                .putString("session_source", source).apply();
        com.moengage.core.internal.logger.g.b(b.d, 3, null, null,
                () -> "Core_AnalyticsHandler session " + sessionId + " started", 6);
    }
}

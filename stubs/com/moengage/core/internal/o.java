// Stand-in for MoEngage's core controller (R8 name com.moengage.core.internal.o) of an SDK instance
// (a) with its data handler (b): tracks events and logs the user out. Plain stand-in of an analytics SDK.
package com.moengage.core.internal;

import android.content.Context;

import com.moengage.core.f_2;
import com.moengage.core.internal.model.w;
import com.moengage.core.internal.storage.LocalStore;

import java.util.Collections;

public final class o {
    public final w a;
    public final com.moengage.core.internal.data.b_2 b;
    /** The activity callbacks registered for the instance, once they are (null before). */
    public volatile android.app.Application.ActivityLifecycleCallbacks f;
    /** How many of the app's activities are started now. */
    public final java.util.concurrent.atomic.AtomicInteger h = new java.util.concurrent.atomic.AtomicInteger();

    public o(w sdkInstance) {
        this.a = sdkInstance;
        this.b = new com.moengage.core.internal.data.b_2(sdkInstance);
    }

    /** Tracks an event with its properties. */
    public void d(Context context, String eventName, f_2 properties) {
        b.trackEvent(context, eventName, properties.getAttributes());
    }

    /** Logs the user out: a logout event is tracked, then the user's data is deleted. */
    public void logout(Context context, boolean forced) {
        com.moengage.core.internal.logger.g.b(a.d, 3, null, null,
                () -> "Core_CoreController logoutUser() : forced " + forced, 6);
        b.trackEvent(context, "MOE_LOGOUT", Collections.<String, Object>singletonMap("type", forced ? "forced" : "user"));
        LocalStore.of(context, a).edit().remove("user_attributes").remove("unique_id").apply();
    }

    /** The app was opened: an app-open event is tracked. */
    public void b(Context context) {
        b.trackEvent(context, "MOE_APP_OPEN", Collections.<String, Object>emptyMap());
    }

    /** Applies the remote config: events it names are no longer tracked. */
    public void c(Context context, java.util.Set<String> blockedEvents) {
        b.blockedEvents = blockedEvents;
    }
}

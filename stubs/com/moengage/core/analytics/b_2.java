// Stand-in for MoEngage's com.moengage.core.analytics.MoEAnalyticsHelper (R8 name b_2): user attributes
// of the default SDK instance. Plain stand-in of an analytics SDK.
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.internal.a0;
import com.moengage.core.internal.data.p;
import com.moengage.core.internal.executor.ExecutorTask;
import com.moengage.core.internal.j0;
import com.moengage.core.internal.model.w;

public final class b_2 {
    private b_2() {
    }

    /** Sets a user attribute (value first, then name); nothing happens before the SDK is initialised. */
    public static void c(Context context, Object value, String name) {
        w sdkInstance = j0.c;
        if (sdkInstance == null || name == null || name.trim().isEmpty()) {
            return;
        }
        Context appContext = context.getApplicationContext();
        com.moengage.core.internal.model.b_2 attribute = new com.moengage.core.internal.model.b_2(name.trim(), value, p.a(value));
        sdkInstance.e.d(new ExecutorTask("TRACK_ATTRIBUTE", false,
                () -> a0.e(sdkInstance).b.setUserAttribute(appContext, attribute)));
    }
}

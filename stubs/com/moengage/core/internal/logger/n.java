// Stand-in for MoEngage's remote-log manager (R8 name com.moengage.core.internal.logger.n): which log
// sources (debugger, remote config) are set up for an instance; b_4 is the lock their setup runs under.
// Nothing is sent anywhere. Plain stand-in of an analytics SDK.
package com.moengage.core.internal.logger;

import android.content.Context;

import com.moengage.core.internal.model.w;
import com.moengage.core.internal.storage.LocalStore;

public final class n {
    public static final Object b_4 = new Object();
    public static final n a = new n();

    private n() {
    }

    /** Sets up remote-config logging for the instance. */
    public void c(Context context, w sdkInstance) {
        LocalStore.of(context, sdkInstance).edit().putBoolean("log_source_remote_config", true).apply();
    }

    /** Sets up debugger logging for the instance. */
    public void d(Context context, w sdkInstance) {
        LocalStore.of(context, sdkInstance).edit().putBoolean("log_source_sdk_debugger", true).apply();
    }
}

package com.zenrovex.indiasdk;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

/**
 * Passes freshly read layout info for its activity to the sidecar's callback on each configuration
 * change.
 */
public final class q implements ComponentCallbacks {
    public final Activity b;
    public final SidecarCompat a;

    public q(SidecarCompat sidecarCompat, Activity activity) {
        this.a = sidecarCompat;
        this.b = activity;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        SidecarCompat sidecarCompat = this.a;
        SidecarCompat.b_2 configurationCallback = sidecarCompat.e;
        // While no callback is set, configuration changes are ignored.
        if (configurationCallback != null) {
            Activity activity = this.b;
            configurationCallback.a(activity, sidecarCompat.g(activity));
        }
    }

    @Override
    public final void onLowMemory() {
    }
}

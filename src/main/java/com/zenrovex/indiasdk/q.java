/*
 * Component callback that, on each configuration change, asks the sidecar for the activity's
 * current layout info and passes it to the stored extension callback. Low-memory events are
 * ignored.
 */
package com.zenrovex.indiasdk;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import androidx.window.layout.ExtensionInterfaceCompat;
import androidx.window.layout.SidecarCompat;

public final class q implements ComponentCallbacks {
    public final Activity b;
    public final SidecarCompat a;
    /** The sidecar's extension callback (the one set with setExtensionCallback). */
    public final ExtensionInterfaceCompat.ExtensionCallbackInterface e;

    public q(SidecarCompat sidecarCompat, Activity activity, ExtensionInterfaceCompat.ExtensionCallbackInterface callback) {
        this.a = sidecarCompat;
        this.b = activity;
        this.e = callback;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        SidecarCompat sidecarCompat = this.a;
        ExtensionInterfaceCompat.ExtensionCallbackInterface configurationCallback = this.e;
        // A null callback turns configuration changes into no-ops.
        if (configurationCallback != null) {
            Activity activity = this.b;
            // Layout info is read fresh on each change, not cached.
            configurationCallback.onWindowLayoutChanged(activity, sidecarCompat.getWindowLayoutInfo(activity));
        }
    }

    @Override
    public final void onLowMemory() {
    }
}

/*
 * Connects a lifecycle listener to an Application and picks the activity callback variant by
 * Android version when it is constructed. The registered field starts false, which is Java's
 * default for a boolean field.
 */
package com.dynatrace.agent.lifecycle;

import android.app.Application;
import android.os.Build;

import com.dynatrace.agent.lifecycle.callback.ActivityCallback;
import com.dynatrace.agent.lifecycle.callback.CompatActivityCallback;
import com.dynatrace.agent.lifecycle.callback.LifecycleCallback;

public final class LifecycleMonitor {

    public final LifecycleListener listener;
    public final LifecycleCallback lifecycleCallback;
    public final Application application;
    public boolean registered;

    public LifecycleMonitor(LifecycleEventHandler listener, LifecycleStateCreator lifecycleStateCreator, Application application) {
        this.listener = listener;
        this.application = application;
        // Android 10 (API level Q) and later gets CompatActivityCallback, while for example API 28
        // gets ActivityCallback. Both receive the same listener and state creator.
        this.lifecycleCallback = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new CompatActivityCallback(listener, lifecycleStateCreator) : new ActivityCallback(listener, lifecycleStateCreator);
    }
}

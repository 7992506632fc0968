// Stand-in for MoEngage's activity-lifecycle callbacks of an SDK instance (R8 name
// com.moengage.core.internal.lifecycle.a_2): they count the app's started activities. Plain stand-in of
// an analytics SDK.
package com.moengage.core.internal.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.moengage.core.internal.model.w;

import java.util.concurrent.atomic.AtomicInteger;

public final class a_2 implements Application.ActivityLifecycleCallbacks {
    public final w a;
    private final AtomicInteger started;

    public a_2(w sdkInstance, AtomicInteger started) {
        this.a = sdkInstance;
        this.started = started;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started.incrementAndGet();
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started.decrementAndGet();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

// Stand-in for MoEngage's application lifecycle observer (R8 name com.moengage.core.internal.lifecycle.s):
// follows whether the app is in the foreground by counting its started activities. Plain stand-in.
package com.moengage.core.internal.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.moengage.core.internal.j0;
import com.moengage.core.internal.model.w;

public final class s {
    private static boolean registered;
    private static int startedActivities;
    /** True while at least one activity of the app is started. */
    public static volatile boolean foreground;

    private s() {
    }

    /** Starts following the application's activities (once). */
    public static synchronized void e(Application application) {
        if (registered) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                changeStarted(1);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                changeStarted(-1);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static synchronized void changeStarted(int delta) {
        startedActivities = Math.max(0, startedActivities + delta);
        boolean nowForeground = startedActivities > 0;
        if (nowForeground != foreground) {
            foreground = nowForeground;
            for (w instance : j0.b_4.values()) {
                String state = nowForeground ? "foreground" : "background";
                com.moengage.core.internal.logger.g.b(instance.d, 3, null, null,
                        () -> "Core_ApplicationLifecycle: app went to the " + state, 6);
            }
        }
    }
}

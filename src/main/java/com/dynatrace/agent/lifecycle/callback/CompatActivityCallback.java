/*
 * Routes activity events the same way as the plain activity callback, but the create, start and
 * resume events for the state listener come from the pre-created, pre-started and post-resumed
 * hooks. Android calls these hooks around the matching main callbacks from API level 29. Start,
 * pause and stop still go to the activity tracker, keyed by System.identityHashCode of the
 * activity.
 */
package com.dynatrace.agent.lifecycle.callback;

import android.app.Activity;
import android.os.Bundle;

import com.dynatrace.agent.lifecycle.ActivityStateCallback;
import com.dynatrace.agent.lifecycle.ActivityTracker;
import com.dynatrace.agent.lifecycle.LifecycleListener;
import com.dynatrace.agent.lifecycle.LifecycleStateTracker;
import com.dynatrace.agent.lifecycle.model.LifecycleEvent;

public final class CompatActivityCallback extends BaseFragment {
    public final LifecycleListener stateTracker;
    public final ActivityStateCallback activityTracker;


    public CompatActivityCallback(
        LifecycleStateTracker stateTracker,
        ActivityTracker activityTracker
    ) {
        this.stateTracker = stateTracker;
        this.activityTracker = activityTracker;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int id = System.identityHashCode(activity);
        this.activityTracker.onStopped(id);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int id = System.identityHashCode(activity);
        this.activityTracker.onStarted(id);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int id = System.identityHashCode(activity);
        boolean configChanged = activity.isChangingConfigurations();
        this.activityTracker.onChanged(id, configChanged);
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {
        this.stateTracker.onEvent(LifecycleEvent.ACTIVITY_RESUMED);
    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        this.stateTracker.onEvent(LifecycleEvent.ACTIVITY_CREATE);
    }

    /**
     * Android calls the pre-started hook before onActivityStarted, so ACTIVITY_START still reaches
     * the state listener before the tracker's onStarted, as in the plain callback.
     */
    @Override
    public final void onActivityPreStarted(Activity activity) {
        this.stateTracker.onEvent(LifecycleEvent.ACTIVITY_START);
    }
}

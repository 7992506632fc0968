/*
 * Forwards activity lifecycle callbacks to two trackers. Create, start and resume become
 * LifecycleEvent values for the state listener. Start, pause and stop go to the activity tracker
 * under an integer id taken from System.identityHashCode of the activity. On start, the state
 * event is sent before the tracker's onStarted.
 */
package com.dynatrace.agent.lifecycle.callback;

import android.app.Activity;
import android.os.Bundle;

import com.dynatrace.agent.lifecycle.ActivityStateCallback;
import com.dynatrace.agent.lifecycle.ActivityTracker;
import com.dynatrace.agent.lifecycle.LifecycleListener;
import com.dynatrace.agent.lifecycle.LifecycleStateTracker;
import com.dynatrace.agent.lifecycle.model.LifecycleEvent;

public final class ActivityCallback extends BaseFragment {
    public final LifecycleListener stateTracker;
    public final ActivityStateCallback activityTracker;

    public ActivityCallback(
        LifecycleStateTracker stateTracker,
        ActivityTracker activityTracker
    ) {
        this.stateTracker = stateTracker;
        this.activityTracker = activityTracker;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // The identity hash code gives the same id for the same activity object in every callback,
        // so pause and stop match the earlier start; such codes are not guaranteed unique across
        // objects.
        int id = System.identityHashCode(activity);
        this.activityTracker.onStopped(id);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.stateTracker.onEvent(LifecycleEvent.ACTIVITY_START);
        int id = System.identityHashCode(activity);
        this.activityTracker.onStarted(id);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int id = System.identityHashCode(activity);
        // The flag is read during the stop callback, while isChangingConfigurations still says
        // whether this stop is part of a configuration change.
        boolean configChanged = activity.isChangingConfigurations();
        this.activityTracker.onChanged(id, configChanged);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.stateTracker.onEvent(LifecycleEvent.ACTIVITY_CREATE);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.stateTracker.onEvent(LifecycleEvent.ACTIVITY_RESUMED);
    }
}

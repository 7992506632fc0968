/*
 * Reports an int activity state on start, change (with a configuration flag) and stop.
 */
package com.dynatrace.agent.lifecycle;

public interface ActivityStateCallback {

    void onStarted(int activityState);

    void onChanged(int activityState, boolean isChangingConfiguration);

    void onStopped(int activityState);
}

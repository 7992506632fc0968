/*
 * Reports activity pause and resume to a communication listener. Each pause calls onConnected.
 * Each resume calls onMessage with the fully qualified class name of the resumed activity, taken
 * from its component name. The application is kept in a field, and the config argument is not
 * stored.
 */
package com.dynatrace.agent.lifecycle.callback;

import android.app.Activity;
import android.app.Application;

import com.dynatrace.agent.AgentConfig;
import com.dynatrace.agent.api.ApiCommunicationListener;
import com.dynatrace.agent.api.CommunicationListener;

public final class AppStateCallback extends BaseFragment {
    public final CommunicationListener lifecycleApi;
    public final Application application;

    public boolean paused;

    public AppStateCallback(
        ApiCommunicationListener lifecycleApi,
        Application application,
        AgentConfig config
    ) {
        this.lifecycleApi = lifecycleApi;
        this.application = application;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.lifecycleApi.onConnected();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        String className = activity.getComponentName().getClassName();
        this.lifecycleApi.onMessage(className);
    }
}

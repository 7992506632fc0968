package com.dynatrace.android.agent;

import com.dynatrace.android.lifecycle.appstate.AppStateListener;

public final class AppForegroundListener implements AppStateListener {

    /**
     * called when app moves to the foreground
     */
    @Override
    public void onAppForeground() {
        String tag = AgentTags.TAG;
        // Both transitions are ignored while the agent is disabled.
        if (Global.enabled.get()) {
            SessionMonitor.start();
        }
    }

    /**
     * called when app moves to the background
     */
    @Override
    public void onAppBackground() {
        String tag = AgentTags.TAG;
        if (Global.enabled.get()) {
            // Going to the background disables the monitor instance; returning to the foreground
            // calls start() again.
            SessionMonitor.INSTANCE.setEnabled(false);
        }
    }
}

/*
 * Context-available callback, registered by both Hilt_GlanceActivity constructors, that calls the
 * activity's inject. The injected11 flag there turns repeat calls into no-ops.
 */
package com.mitetix.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class GlanceActivityContextListener implements OnContextAvailableListener {
    public final Hilt_GlanceActivity activity;

    public GlanceActivityContextListener(Hilt_GlanceActivity hilt_glanceactivity) {
        this.activity = hilt_glanceactivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}

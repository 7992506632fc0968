/*
 * Activity base that injects GlanceActivity through GlanceActivityInjector once its context is
 * available. Each constructor registers a listener to trigger this.
 */
package com.mitetix.splash;

import com.mitetix.R;
import com.mitetix.base.BaseActivity;

public abstract class Hilt_GlanceActivity extends BaseActivity {
    /**
     * Guard that limits injection to the first inject call.
     */
    public boolean injected11 = false;

    // the passed layout id is ignored; the splash layout is always used
    public Hilt_GlanceActivity(int contentViewId) {
        super(R.layout.activity_splash);
        addOnContextAvailableListener(new GlanceActivityContextListener(this));
    }

    @Override
    public final void inject() {
        if (!this.injected11) {
            this.injected11 = true;
            ((GlanceActivityInjector) generatedComponent()).injectGlanceActivity((GlanceActivity) this);
        }
    }

    /**
     * Calls BaseActivity's no-argument constructor, so no layout id is passed here.
     */
    public Hilt_GlanceActivity() {
        addOnContextAvailableListener(new GlanceActivityContextListener(this));
    }
}

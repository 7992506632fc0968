/*
 * Calls the activity's inject() once a context becomes available; Hilt_HomePageActivity registers
 * one from each constructor.
 */
package com.mitetix.dashboard;

import android.content.Context;

public final class HiltHomePageContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_HomePageActivity activity;

    public HiltHomePageContextListener(Hilt_HomePageActivity activity){
        this.activity=activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // inject() checks injected4 itself, so later callbacks do nothing further.
        this.activity.inject();
    }
}

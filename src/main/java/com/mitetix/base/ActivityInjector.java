/*
 * Listener that runs once the activity's context becomes available and then calls inject on the
 * Hilt_BaseActivity passed to its constructor; it keeps no other state.
 */
package com.mitetix.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjector implements OnContextAvailableListener {
    public final Hilt_BaseActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }

    public ActivityInjector(Hilt_BaseActivity hilt_BaseActivity) {
        this.activity = hilt_BaseActivity;
    }
}

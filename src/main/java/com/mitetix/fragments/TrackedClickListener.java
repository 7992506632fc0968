/*
 * Set on TimerFragment's root layout; each click only reports onClick_ENTER and then onClick_EXIT.
 */
package com.mitetix.fragments;

import android.view.View;

import com.dynatrace.android.callback.Callback;

// Empty click handler wrapped in Dynatrace click tracking
public final class TrackedClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        int mode = TimerFragment.INITIAL_MODE;
        Callback.onClick_ENTER(view);
        try {
            Callback.onClick_EXIT();
            return;
        } catch (Throwable e) {
            Callback.onClick_EXIT();
            throw e;
        }
    }
}

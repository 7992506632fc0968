package com.zenrovex.indiasdk;

import android.app.Activity;

public final class w implements androidx.window.layout.WindowInfoTracker {
    public final s b;

    public final androidx.window.layout.WindowMetricsCalculator a;

    public w(androidx.window.layout.WindowMetricsCalculator component, s registry) {
        this.a = component;
        this.b = registry;
    }

    /**
     * Each call builds a new flow of the activity's layout info from the registry.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow windowLayoutInfo(Activity activity) {
        return new androidx.window.layout.WindowInfoTrackerImpl(this.a, this.b).windowLayoutInfo(activity);
    }
}

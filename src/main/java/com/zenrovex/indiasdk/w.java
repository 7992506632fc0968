package com.zenrovex.indiasdk;

import android.app.Activity;

public final class w implements u {
    public final s b;

    public w(y component, s registry) {
        this.b = registry;
    }

    /**
     * Each call builds a new flow for the given activity from v.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow a(Activity activity) {
        return kotlinx.coroutines.flow.FlowKt.flow(new v(this, activity, null));
    }
}

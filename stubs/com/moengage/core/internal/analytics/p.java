// Stand-in for one of MoEngage's log messages of the analytics handler (R8 name
// com.moengage.core.internal.analytics.p). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.analytics;

import kotlin.jvm.functions.Function0;

public final class p implements Function0<String> {
    private final a_2 handler;

    public p(a_2 handler) {
        this.handler = handler;
    }

    @Override
    public String invoke() {
        return "Core_AnalyticsHandler onSdkEnabled() : the SDK was enabled again";
    }
}

// Stand-in for one of MoEngage's log messages of SDK initialisation (R8 name
// com.moengage.core.internal.initialisation.n). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.initialisation;

import kotlin.jvm.functions.Function0;

public final class n implements Function0<String> {
    private final a0 handler;
    private final com.moengage.core.internal.model.w sdkInstance;

    public n(a0 handler, com.moengage.core.internal.model.w sdkInstance) {
        this.handler = handler;
        this.sdkInstance = sdkInstance;
    }
    @Override
    public String invoke() {
        return "Core_InitialisationHandler initialiseSdk() : app id " + sdkInstance.a.a + ", test environment " + sdkInstance.a.c + ", environment " + sdkInstance.b.n.a + ", log level " + sdkInstance.b.e.a;
    }
}

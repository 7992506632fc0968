// Stand-in for one of MoEngage's log messages of SDK initialisation (R8 name
// com.moengage.core.internal.initialisation.b_2). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.initialisation;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0<String> {
    private final a_2 handler;
    private final com.moengage.core.internal.model.w sdkInstance;

    public b_2(a_2 handler, com.moengage.core.internal.model.w sdkInstance) {
        this.handler = handler;
        this.sdkInstance = sdkInstance;
    }

    @Override
    public String invoke() {
        return "Core_EnvironmentHandler onInitialisation() : checking the environment of app id " + sdkInstance.a.a;
    }
}

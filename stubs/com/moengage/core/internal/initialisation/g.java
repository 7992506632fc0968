// Stand-in for one of MoEngage's log messages of SDK initialisation (R8 name
// com.moengage.core.internal.initialisation.g). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.initialisation;

import kotlin.jvm.functions.Function0;

public final class g implements Function0<String> {
    private final a_2 handler;

    public g(a_2 handler) {
        this.handler = handler;
    }
    @Override
    public String invoke() {
        return "Core_EnvironmentHandler onInitialisation() : data cleared";
    }
}

// Stand-in for one of MoEngage's log messages of SDK initialisation (R8 name
// com.moengage.core.internal.initialisation.c_2). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.initialisation;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0<String> {
    private final a_2 handler;
    private final com.moengage.core.model.environment.a_2 savedEnvironment;

    public c_2(a_2 handler, com.moengage.core.model.environment.a_2 savedEnvironment) {
        this.handler = handler;
        this.savedEnvironment = savedEnvironment;
    }

    @Override
    public String invoke() {
        return "Core_EnvironmentHandler onInitialisation() : saved environment " + savedEnvironment;
    }
}

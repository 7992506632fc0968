// Stand-in for one of MoEngage's log messages of SDK initialisation (R8 name
// com.moengage.core.internal.initialisation.m). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.initialisation;

import kotlin.jvm.functions.Function0;

public final class m implements Function0<String> {
    private final a0 handler;

    public m(a0 handler) {
        this.handler = handler;
    }
    @Override
    public String invoke() {
        return "Core_InitialisationHandler initialiseSdk() : initialisation queued";
    }
}

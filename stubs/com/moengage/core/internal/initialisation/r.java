// Stand-in for one of MoEngage's log messages of SDK initialisation (R8 name
// com.moengage.core.internal.initialisation.r). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.initialisation;

import kotlin.jvm.functions.Function0;

public final class r implements Function0<String> {
    private final a0 handler;

    public r(a0 handler) {
        this.handler = handler;
    }
    @Override
    public String invoke() {
        return "Core_InitialisationHandler loadConfigurationFromDisk() : loading the remote configuration failed";
    }
}

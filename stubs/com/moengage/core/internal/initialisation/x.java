// Stand-in for one of MoEngage's log messages of SDK initialisation (R8 name
// com.moengage.core.internal.initialisation.x). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.initialisation;

import kotlin.jvm.functions.Function0;

public final class x implements Function0<String> {
    private final a0 handler;

    public x(a0 handler) {
        this.handler = handler;
    }
    @Override
    public String invoke() {
        return "Core_InitialisationHandler loadConfigurationFromDisk() : applying the remote configuration failed";
    }
}

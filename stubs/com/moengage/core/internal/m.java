// Stand-in for one of MoEngage's log messages of the SDK state change (R8 name
// com.moengage.core.internal.m). Plain stand-in of an analytics SDK.
package com.moengage.core.internal;

import kotlin.jvm.functions.Function0;

public final class m implements Function0<String> {
    private final b_2 handler;
    private final com.moengage.core.model.g state;

    public m(b_2 handler, com.moengage.core.model.g state) {
        this.handler = handler;
        this.state = state;
    }

    @Override
    public String invoke() {
        return "Core_SdkStateHandler updateState() : app id " + handler.a.a.a + " asks for state " + state;
    }
}

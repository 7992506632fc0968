// Stand-in for one of MoEngage's log messages of the SDK state change (R8 name
// com.moengage.core.internal.j). Plain stand-in of an analytics SDK.
package com.moengage.core.internal;

import kotlin.jvm.functions.Function0;

public final class j implements Function0<String> {
    private final b_2 handler;

    public j(b_2 handler) {
        this.handler = handler;
    }

    @Override
    public String invoke() {
        return "Core_SdkStateHandler enableSdk() : enabling the SDK failed";
    }
}

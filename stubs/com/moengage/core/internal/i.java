// Stand-in for one of MoEngage's log messages of the SDK state change (R8 name
// com.moengage.core.internal.i). Plain stand-in of an analytics SDK.
package com.moengage.core.internal;

import kotlin.jvm.functions.Function0;

public final class i implements Function0<String> {
    private final b_2 handler;

    public i(b_2 handler) {
        this.handler = handler;
    }

    @Override
    public String invoke() {
        return "Core_SdkStateHandler enableSdk() : the SDK is already enabled";
    }
}

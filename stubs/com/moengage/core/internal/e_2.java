// Stand-in for one of MoEngage's log messages of the SDK state change (R8 name
// com.moengage.core.internal.e_2). Plain stand-in of an analytics SDK.
package com.moengage.core.internal;

import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0<String> {
    private final b_2 handler;

    public e_2(b_2 handler) {
        this.handler = handler;
    }

    @Override
    public String invoke() {
        return "Core_SdkStateHandler disableSdk() : disabling the SDK";
    }
}

// Stand-in for a MoEngage log-message lambda (R8 name com.moengage.core.internal.data.g): the message when install/update tracking fails.
// Plain stand-in of an analytics SDK.
package com.moengage.core.internal.data;

public final class g implements kotlin.jvm.functions.Function0<Object> {
    private final b_2 handler;

    public g(b_2 handler) {
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        return "Core_DataHandler trackInstallOrUpdate() : failed";
    }
}

// Stand-in for a MoEngage log-message lambda (R8 name com.moengage.core.internal.data.e_2): the message before install/update tracking.
// Plain stand-in of an analytics SDK.
package com.moengage.core.internal.data;

public final class e_2 implements kotlin.jvm.functions.Function0<Object> {
    private final b_2 handler;
    private final com.moengage.core.model.AppStatus status;

    public e_2(b_2 handler, com.moengage.core.model.AppStatus status) {
        this.handler = handler;
        this.status = status;
    }

    @Override
    public Object invoke() {
        return "Core_DataHandler trackInstallOrUpdate() : status: " + status;
    }
}

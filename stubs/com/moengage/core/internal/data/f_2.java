// Stand-in for a MoEngage log-message lambda (R8 name com.moengage.core.internal.data.f_2): the message when install/update tracking is skipped.
// Plain stand-in of an analytics SDK.
package com.moengage.core.internal.data;

public final class f_2 implements kotlin.jvm.functions.Function0<Object> {
    private final b_2 handler;

    public f_2(b_2 handler) {
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        return "Core_DataHandler trackInstallOrUpdate() : SDK disabled or data tracking opted out, skipping";
    }
}

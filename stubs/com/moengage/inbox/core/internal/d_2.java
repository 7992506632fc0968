// Stand-in for a MoEngage log-message lambda (R8 name com.moengage.inbox.core.internal.d_2): the message
// when tracking an inbox click fails. Plain stand-in of an analytics SDK.
package com.moengage.inbox.core.internal;

public final class d_2 implements kotlin.jvm.functions.Function0<Object> {
    private final c_2 handler;

    public d_2(c_2 handler) {
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        return handler.a + " trackMessageClicked() : failed";
    }
}

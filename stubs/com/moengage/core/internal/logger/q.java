// Stand-in for a MoEngage log-message lambda (R8 name com.moengage.core.internal.logger.q): the message naming the log source being set up.
// Plain stand-in of an analytics SDK.
package com.moengage.core.internal.logger;

public final class q implements kotlin.jvm.functions.Function0<Object> {
    private final com.moengage.core.internal.model.logging.d_2 source;

    public q(com.moengage.core.internal.model.logging.d_2 source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return "Core_RemoteLogManager setup() : source: " + source;
    }
}

// Stand-in for a MoEngage log-message lambda (R8 name com.moengage.core.internal.logger.r): the message
// when setting up a log source fails. Plain stand-in of an analytics SDK.
package com.moengage.core.internal.logger;

public final class r implements kotlin.jvm.functions.Function0<Object> {
    public static final r a = new r();

    @Override
    public Object invoke() {
        return "Core_RemoteLogManager setup() : failed";
    }
}

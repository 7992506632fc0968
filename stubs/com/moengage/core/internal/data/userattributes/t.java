// Stand-in for a MoEngage log-message lambda (R8 name com.moengage.core.internal.data.userattributes.t): the message for an attribute value of a type that is not tracked.
// Plain stand-in of an analytics SDK.
package com.moengage.core.internal.data.userattributes;

public final class t implements kotlin.jvm.functions.Function0<Object> {
    private final a_2 handler;

    public t(a_2 handler) {
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        return "Core_UserAttributeHandler setUserAttribute() : only String and numeric values are tracked";
    }
}

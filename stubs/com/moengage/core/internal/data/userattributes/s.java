// Stand-in for a MoEngage log-message lambda (R8 name com.moengage.core.internal.data.userattributes.s): the tag line of the attribute handler.
// Plain stand-in of an analytics SDK.
package com.moengage.core.internal.data.userattributes;

public final class s implements kotlin.jvm.functions.Function0<Object> {
    private final a_2 handler;

    public s(a_2 handler) {
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        return "Core_UserAttributeHandler setUserAttribute()";
    }
}

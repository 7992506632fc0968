// Stand-in for a MoEngage log-message lambda (R8 name com.moengage.core.internal.r): the message when the activity callbacks are registered already.
// Plain stand-in of an analytics SDK.
package com.moengage.core.internal;

public final class r implements kotlin.jvm.functions.Function0<Object> {
    private final o controller;

    public r(o controller) {
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        return "Core_CoreController registerActivityLifecycle() : callbacks already registered";
    }
}

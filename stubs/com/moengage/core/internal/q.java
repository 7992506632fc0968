// Stand-in for a MoEngage log-message lambda (R8 name com.moengage.core.internal.q): the message before the activity callbacks are registered.
// Plain stand-in of an analytics SDK.
package com.moengage.core.internal;

public final class q implements kotlin.jvm.functions.Function0<Object> {
    private final o controller;

    public q(o controller) {
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        return "Core_CoreController registerActivityLifecycle() : ";
    }
}

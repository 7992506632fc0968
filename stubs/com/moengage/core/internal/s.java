// Stand-in for a MoEngage log-message lambda (R8 name com.moengage.core.internal.s): the message when the activity callbacks get registered.
// Plain stand-in of an analytics SDK.
package com.moengage.core.internal;

public final class s implements kotlin.jvm.functions.Function0<Object> {
    private final o controller;

    public s(o controller) {
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        return "Core_CoreController registerActivityLifecycle() : registering callbacks";
    }
}

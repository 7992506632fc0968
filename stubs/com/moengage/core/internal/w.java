// Stand-in for one of MoEngage's log messages of the core controller (R8 name
// com.moengage.core.internal.w). Plain stand-in of an analytics SDK.
package com.moengage.core.internal;

import kotlin.jvm.functions.Function0;

public final class w implements Function0<String> {
    private final o controller;

    public w(o controller) {
        this.controller = controller;
    }

    @Override
    public String invoke() {
        return "Core_CoreController trackAppInstallOrUpdate() : tracking install or update for app id " + controller.a.a.a + " failed";
    }
}

// Stand-in for MoEngage's merged log messages of the in-app view engine (R8 name
// com.moengage.inapp.internal.engine.i0), told apart by kind; kind 4: an image could not be shown.
// Plain stand-in of an analytics SDK.
package com.moengage.inapp.internal.engine;

import kotlin.jvm.functions.Function0;

public final class i0 implements Function0<String> {
    private final int kind;

    public i0(int kind) {
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return kind == 4 ? "InApp_ViewEngine loading the image failed" : "InApp_ViewEngine message " + kind;
    }
}

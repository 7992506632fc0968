// Stand-in for MoEngage's instance metadata (R8 name com.moengage.core.internal.model.m): app id (a),
// default instance (b), test environment (c). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.model;

public final class m {
    public final String a;
    public final boolean b;
    public final boolean c;

    public m(String appId, boolean testEnvironment) {
        this.a = appId;
        this.b = true;
        this.c = testEnvironment;
    }
}

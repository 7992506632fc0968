// Stand-in for MoEngage's app metadata (R8 name com.moengage.core.model.f_2): the app's version name (a)
// and code (b). Plain stand-in of an analytics SDK.
package com.moengage.core.model;

public final class f_2 {
    public final String a;
    public final int b;

    public f_2(String versionName, int versionCode) {
        this.a = versionName;
        this.b = versionCode;
    }
}

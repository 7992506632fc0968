// Stand-in for one of MoEngage FCM's log messages (R8 name com.moengage.firebase.internal.b_2): a new
// push token could not be processed. Plain stand-in of an analytics SDK.
package com.moengage.firebase.internal;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0<String> {
    private final c_2 tokenHandler;

    public b_2(c_2 tokenHandler) {
        this.tokenHandler = tokenHandler;
    }

    @Override
    public String invoke() {
        return "FCM_TokenHandler processToken() : processing the token of app id " + tokenHandler.a.a.a + " failed";
    }
}

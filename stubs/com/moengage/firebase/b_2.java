// Stand-in for a MoEngage FCM log message (R8 name com.moengage.firebase.b_2): a token arrived before
// the SDK was initialised. Plain stand-in of an analytics SDK.
package com.moengage.firebase;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0<String> {
    private final a_2 helper;

    public b_2(a_2 helper) {
        this.helper = helper;
    }

    @Override
    public String invoke() {
        return "FCM_MoEFireBaseHelper passPushToken() : SDK not initialised, push token not passed";
    }
}

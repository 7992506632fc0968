// Stand-in for MoEngage push-base's com.moengage.pushbase.MoEPushHelper (R8 name a_2): tells MoEngage
// pushes from others. Plain stand-in of an analytics SDK.
package com.moengage.pushbase;

import java.util.Map;

public final class a_2 {
    /** The shared helper. */
    public static a_2 b;

    public a_2() {
    }

    /** True when the push payload was sent by MoEngage (its "push_from" is "moengage"). */
    public boolean b(Map<String, String> payload) {
        return payload != null && "moengage".equals(payload.get("push_from"));
    }
}

// Stand-in for the place MoEngage's core finds the push module (com.moengage.core.internal.push.PushManager,
// a its instance): the push handler (b), null while the module is not in the app, as here. Plain
// stand-in of an analytics SDK.
package com.moengage.core.internal.push;

import com.moengage.core.internal.push.base.PushBaseHandler;

public final class PushManager {
    public static final PushManager a = new PushManager();
    public static PushBaseHandler b;

    private PushManager() {
    }
}

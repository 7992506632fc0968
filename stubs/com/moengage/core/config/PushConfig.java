// Stand-in for MoEngage's push config inside the initialisation config (its field d): notification
// config (b) and FCM config (c). Plain stand-in of an analytics SDK.
package com.moengage.core.config;

public final class PushConfig {
    public l b = new l(-1, -1, -1, false, true);
    public c_2 c = new c_2();
}

// Stand-in for MoEngage's entry point com.moengage.core.MoEngage: its initialisation handler (a) and
// its Builder (R8 name a_2) that holds the application and the initialisation config. Plain stand-in
// of an analytics SDK.
package com.moengage.core;

import android.app.Application;

import com.moengage.core.internal.initialisation.a0;
import com.moengage.core.internal.initialisation.i;

public final class MoEngage {
    /** The SDK's initialisation handler. */
    public static final a0 a = new a0();

    private MoEngage() {
    }

    /** The builder under its R8 name: a = the application, b = the initialisation config. */
    public static class a_2 {
        public final Application a;
        public final i b;

        a_2(Application application, DataCenter dataCenter) {
            this.a = application;
            this.b = new i(dataCenter);
        }
    }

    public static final class Builder extends a_2 {
        public Builder(Application application, DataCenter dataCenter) {
            super(application, dataCenter);
        }
    }
}

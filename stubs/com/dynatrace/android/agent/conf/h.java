// Stand-in for Dynatrace OneAgent's privacy settings (R8 name com.dynatrace.android.agent.conf.h): the
// privacy options in force and which event types they allow.
package com.dynatrace.android.agent.conf;

import com.dynatrace.android.agent.u;

public final class h {
    /** Settings before the user has chosen: nothing collected. */
    public static final h b = new h(new o(new o.a_2()));

    public final o a;

    public h(o options) {
        this.a = options;
    }

    /** True when the data collection level allows events of this type. */
    public boolean a(u type) {
        return a.a.ordinal() >= type.level.ordinal();
    }
}

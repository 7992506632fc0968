// Stand-in for MoEngage's remote config (R8 name com.moengage.core.internal.remoteconfig.a_2): whether
// the account is enabled (a), the remote log settings (f) and the events the account does not track
// (j_3). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.remoteconfig;

import com.moengage.core.internal.model.remoteconfig.c_2;

import java.util.Collections;
import java.util.Set;

public final class a_2 {
    public final boolean a;
    public final c_2 f;
    public final Set<String> j_3;

    public a_2(boolean appEnabled, c_2 logSettings) {
        this(appEnabled, logSettings, Collections.<String>emptySet());
    }

    public a_2(boolean appEnabled, c_2 logSettings, Set<String> blockedEvents) {
        this.a = appEnabled;
        this.f = logSettings;
        this.j_3 = blockedEvents;
    }

    /** A copy of the config with other log settings. */
    public static a_2 a(a_2 config, c_2 logSettings) {
        return new a_2(config.a, logSettings, config.j_3);
    }
}

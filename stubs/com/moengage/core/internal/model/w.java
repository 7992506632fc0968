// Stand-in for MoEngage's SDK instance (R8 name com.moengage.core.internal.model.w): instance metadata
// (a), initialisation config (b), remote config (c), logger (d) and task handler (e). Plain stand-in of
// an analytics SDK.
package com.moengage.core.internal.model;

import com.moengage.core.internal.executor.TaskHandlerImpl;
import com.moengage.core.internal.executor.e_2;
import com.moengage.core.internal.initialisation.i;
import com.moengage.core.internal.logger.g;
import com.moengage.core.internal.remoteconfig.a_2;

public final class w {
    public final m a;
    public final i b;
    public volatile a_2 c;
    public final g d;
    public final e_2 e;

    public w(m instanceMeta, i initConfig, a_2 remoteConfig) {
        this.a = instanceMeta;
        this.b = initConfig;
        this.c = remoteConfig;
        this.d = new g("MoEngage_" + instanceMeta.a, initConfig);
        this.e = new TaskHandlerImpl(d);
    }
}

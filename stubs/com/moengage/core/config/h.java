// Stand-in for MoEngage's environment config (R8 name com.moengage.core.config.h). Plain stand-in of an
// analytics SDK.
package com.moengage.core.config;

import com.moengage.core.model.environment.a_2;

public final class h {
    public final a_2 a;

    public h(a_2 environment) {
        this.a = environment;
    }
}

// Stand-in for MoEngage's log config (R8 name com.moengage.core.config.g): highest level logged (a) and
// whether logs are written in release builds too (b). Plain stand-in of an analytics SDK.
package com.moengage.core.config;

public final class g {
    public final int a;
    public final boolean b;

    public g(int level, boolean enabledForReleaseBuild) {
        this.a = level;
        this.b = enabledForReleaseBuild;
    }
}

// Stand-in for MoEngage's environments (R8 name com.moengage.core.model.environment.a_2): DEFAULT follows
// the build type (debuggable = test). Plain stand-in of an analytics SDK.
package com.moengage.core.model.environment;

public enum a_2 {
    DEFAULT,
    LIVE,
    TEST
}

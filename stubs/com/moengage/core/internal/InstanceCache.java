// Stand-in for MoEngage's per-instance state (returned by the core instance provider, a0.c): its
// initialisation state (c), whose a is set once the instance finished starting. Plain stand-in of an
// analytics SDK.
package com.moengage.core.internal;

public final class InstanceCache {
    public final Initialisation c = new Initialisation();

    public static final class Initialisation {
        /** The instance finished starting. */
        public volatile boolean a;
    }
}

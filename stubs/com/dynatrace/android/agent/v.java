// Stand-in for Dynatrace OneAgent's global agent flags (R8 name com.dynatrace.android.agent.v).
package com.dynatrace.android.agent;

import java.util.concurrent.atomic.AtomicBoolean;

public final class v {
    /** Debug logging of the agent. */
    public static volatile boolean a = false;
    /** Set once the agent has started. */
    public static final AtomicBoolean b = new AtomicBoolean(false);

    private v() {
    }
}

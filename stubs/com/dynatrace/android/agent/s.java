// Stand-in for Dynatrace OneAgent's public API helper (R8 name com.dynatrace.android.agent.s): the
// agent's log tag and the check that the agent runs.
package com.dynatrace.android.agent;

public final class s {
    /** Log tag of the agent. */
    public static final String a = "dtxAgent";

    private s() {
    }

    /** True once the agent has started, so that API calls such as identifying a user have effect. */
    public static boolean a() {
        return v.b.get() && b_2.m != null;
    }
}

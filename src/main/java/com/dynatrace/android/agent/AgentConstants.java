/*
 * Holds one shared integer constant, DEFAULT_VALUE, set to zero.
 */
package com.dynatrace.android.agent;

public final class AgentConstants {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        boolean debug = Global.DEBUG;
    }

}

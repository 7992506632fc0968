// Stand-in for Dynatrace OneAgent's event types (R8 name com.dynatrace.android.agent.u), each with
// the data collection level it needs.
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.conf.e_2;

public enum u {
    USER_ACTION(e_2.USER_BEHAVIOR),
    IDENTIFY_USER(e_2.USER_BEHAVIOR);

    public final e_2 level;

    u(e_2 level) {
        this.level = level;
    }
}

// Stand-in for Dynatrace OneAgent's data collection levels (R8 name com.dynatrace.android.agent.conf.e_2).
package com.dynatrace.android.agent.conf;

public enum e_2 {
    OFF,
    PERFORMANCE,
    USER_BEHAVIOR
}

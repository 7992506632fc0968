// Stand-in for Dynatrace OneAgent's session (com.dynatrace.android.agent.data.SessionInfo): visitor id,
// session number, privacy settings (j_3) and user tag (e).
package com.dynatrace.android.agent.data;

import com.dynatrace.android.agent.conf.h;

public final class SessionInfo {
    public final long id;
    public final int number;
    public final long startTime;
    public volatile h j_3;
    public volatile String e;

    public SessionInfo(long id, int number, long startTime, h privacySettings) {
        this.id = id;
        this.number = number;
        this.startTime = startTime;
        this.j_3 = privacySettings;
    }
}

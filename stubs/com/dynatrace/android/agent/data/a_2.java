// Stand-in for Dynatrace OneAgent's session store (R8 name com.dynatrace.android.agent.data.a_2): the
// current session, a new one started when asked.
package com.dynatrace.android.agent.data;

import android.content.SharedPreferences;

import com.dynatrace.android.agent.b_2;
import com.dynatrace.android.agent.conf.h;

import java.util.Random;

public final class a_2 {
    private static SessionInfo current;

    private a_2() {
    }

    /** The current session (one is started with the default settings when none runs). */
    public static synchronized SessionInfo a() {
        if (current == null) {
            start(h.b, System.currentTimeMillis());
        }
        return current;
    }

    /** The current session at the given time; with newSession a new session starts first. */
    public static synchronized SessionInfo b(long time, boolean newSession) {
        if (current == null || newSession) {
            start(current == null ? h.b : current.j_3, time);
        }
        return current;
    }

    /** Ends the current session and starts the next one under the given privacy settings. */
    public static synchronized void start(h privacySettings, long time) {
        long visitorId;
        int number;
        b_2 agent = b_2.m;
        if (agent != null) {
            SharedPreferences preferences = agent.d.a;
            visitorId = preferences.getLong("DTXVisitorId", 0L);
            if (visitorId == 0L) {
                visitorId = new Random().nextLong() & Long.MAX_VALUE;
            }
            number = preferences.getInt("DTXSessionNumber", 0) + 1;
            preferences.edit().putLong("DTXVisitorId", visitorId).putInt("DTXSessionNumber", number).apply();
        } else {
            visitorId = current == null ? new Random().nextLong() & Long.MAX_VALUE : current.id;
            number = current == null ? 1 : current.number + 1;
        }
        current = new SessionInfo(visitorId, number, time, privacySettings);
    }
}

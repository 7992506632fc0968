// Stand-in for Dynatrace OneAgent's session controller (R8 name com.dynatrace.android.agent.j):
// tagging the user of a session and applying new privacy settings.
package com.dynatrace.android.agent;

import android.util.Log;

import com.dynatrace.android.agent.conf.h;
import com.dynatrace.android.agent.data.SessionInfo;
import com.dynatrace.android.agent.data.a_2;

public final class j {
    private j() {
    }

    /** Tags the session with its user (session.e; null removes the tag). */
    public static void g(SessionInfo session) {
        b_2 agent = b_2.m;
        if (agent == null) {
            return;
        }
        if (session.e == null) {
            agent.d.a.edit().remove("DTXUserTag").apply();
        } else {
            agent.d.a.edit().putString("DTXUserTag", session.e).apply();
        }
        if (v.a) {
            Log.d(s.a, "session " + session.id + "/" + session.number + " tagged with user " + session.e);
        }
    }

    /** Applies privacy settings; with newSession the current session ends and a new one starts under them. */
    public static void j(boolean newSession, h settings, long time) {
        if (newSession) {
            a_2.start(settings, time);
        } else {
            a_2.a().j_3 = settings;
        }
    }
}

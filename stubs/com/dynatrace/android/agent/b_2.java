// Stand-in for Dynatrace OneAgent's agent core (R8 name com.dynatrace.android.agent.b_2): the started
// agent with its configuration (g) and its preference store (d). Plain stand-in: it keeps the privacy
// options and user actions on the device and sends nothing.
package com.dynatrace.android.agent;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.dynatrace.android.agent.conf.e_2;
import com.dynatrace.android.agent.conf.h;
import com.dynatrace.android.agent.conf.o;
import com.dynatrace.android.agent.data.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class b_2 {
    /** The running agent, null until the application has started it. */
    public static volatile b_2 m;

    /** Agent configuration: {@code u} = the app asks the user before collecting data (user opt-in). */
    public static final class Configuration {
        public boolean u = true;
    }

    /** The agent's preference store. */
    public static final class Store {
        public final SharedPreferences a;

        Store(SharedPreferences preferences) {
            this.a = preferences;
        }

        /** The privacy settings saved by an earlier run, or the defaults when there are none. */
        h readPrivacySettings() {
            String level = a.getString("DTXDataCollectionLevel", null);
            if (level == null) {
                return h.b;
            }
            o.a_2 builder = new o.a_2();
            builder.a(e_2.valueOf(level));
            builder.b = a.getBoolean("DTXOptInCrashes", false);
            builder.c = a.getBoolean("DTXCrashReplayOptedIn", false);
            int screenRecord = a.getInt("DTXCScreenRecordOptedIn", -1);
            builder.d = screenRecord == -1 ? null : screenRecord == 1;
            return new h(new o(builder));
        }
    }

    public final Configuration g = new Configuration();
    public final Store d;
    public final Application application;
    private final List<String> actions = Collections.synchronizedList(new ArrayList<String>());

    private b_2(Application application) {
        this.application = application;
        this.d = new Store(application.getSharedPreferences("com.dynatrace.android.dtxPref", Context.MODE_PRIVATE));
    }

    /** Starts the agent once for the application and opens the first session. */
    public static synchronized void start(Application application) {
        if (m == null) {
            m = new b_2(application);
        }
        v.b.set(true);
        a_2.start(m.d.readPrivacySettings(), y.a());
    }

    /** Keeps a finished user action when the current privacy settings allow user behaviour data. */
    public void recordAction(String name, long durationMillis) {
        if (a_2.a().j_3.a(u.USER_ACTION)) {
            actions.add(name + " (" + durationMillis + " ms)");
            if (v.a) {
                Log.d(s.a, "action: " + name + " " + durationMillis + " ms");
            }
        }
    }

    /** The user actions recorded since the agent started, oldest first. */
    public List<String> actions() {
        synchronized (actions) {
            return new ArrayList<>(actions);
        }
    }
}

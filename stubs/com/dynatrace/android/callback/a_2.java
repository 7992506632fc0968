// Stand-in for Dynatrace OneAgent's instrumentation callback (com.dynatrace.android.callback.Callback,
// here under its R8 name): the enter/exit hooks that the agent's build plugin wraps around listeners,
// Application.onCreate and URLConnection use. Plain stand-in: it times user actions and logs them.
package com.dynatrace.android.callback;

import android.app.Application;
import android.util.Log;
import android.view.View;

import com.dynatrace.android.agent.b_2;
import com.dynatrace.android.agent.v;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.ArrayDeque;

/**
 * Times user actions per thread: each enter pushes a name and start time, and the matching exit
 * pops it and passes the duration to the running agent. This stub keeps actions only in the
 * agent's in-memory list and the debug log. The real OneAgent callback reports user actions and
 * web requests to its monitoring backend.
 */
public class a_2 {
    static final String TAG = "dtxCallback";

    /** The user actions opened on this thread and not closed yet (innermost last). */
    private static final ThreadLocal<ArrayDeque<Object[]>> OPEN = new ThreadLocal<ArrayDeque<Object[]>>() {
        @Override
        protected ArrayDeque<Object[]> initialValue() {
            return new ArrayDeque<>();
        }
    };

    static void enter(String kind, View view) {
        String name = kind;
        if (view != null) {
            CharSequence description = view.getContentDescription();
            if (description != null && description.length() > 0) {
                name = kind + " on " + description;
            } else if (view.getId() != View.NO_ID) {
                try {
                    name = kind + " on " + view.getResources().getResourceEntryName(view.getId());
                } catch (RuntimeException e) {
                    name = kind + " on view " + view.getId();
                }
            } else {
                name = kind + " on " + view.getClass().getSimpleName();
            }
        }
        OPEN.get().push(new Object[] {name, System.currentTimeMillis()});
    }

    static void exit() {
        Object[] action = OPEN.get().poll();
        if (action == null) {
            return;
        }
        long duration = System.currentTimeMillis() - (Long) action[1];
        b_2 agent = b_2.m;
        if (agent != null && v.b.get()) {
            agent.recordAction((String) action[0], duration);
        }
        if (v.a) {
            Log.d(TAG, action[0] + " took " + duration + " ms");
        }
    }

    /** View.OnClickListener.onClick entered. */
    public static void p(View view) {
        enter("Touch", view);
    }

    /** View.OnClickListener.onClick left. */
    public static void q() {
        exit();
    }

    /** AdapterView.OnItemClickListener.onItemClick entered. */
    public static void s(View view) {
        enter("Touch item", view);
    }

    public static void t() {
        exit();
    }

    /** AdapterView.OnItemSelectedListener.onItemSelected entered. */
    public static void u(View view) {
        enter("Select item", view);
    }

    public static void v() {
        exit();
    }

    /** ViewPager.OnPageChangeListener.onPageSelected entered. */
    public static void x() {
        enter("Page selected", null);
    }

    public static void y() {
        exit();
    }

    /** SwipeRefreshLayout.OnRefreshListener.onRefresh entered. */
    public static void z() {
        enter("Refresh", null);
    }

    public static void A() {
        exit();
    }

    /** Application.onCreate entered: the agent starts with the application. */
    public static void r(Application application) {
        b_2.start(application);
    }

    /** A URLConnection was opened. */
    public static void B(URLConnection connection) {
        if (v.a) {
            Log.d(TAG, "connection opened: " + connection.getURL());
        }
    }

    /** HttpURLConnection.connect(), timed. */
    public static void a(HttpURLConnection connection) throws IOException {
        long start = System.currentTimeMillis();
        connection.connect();
        if (v.a) {
            Log.d(TAG, "connected to " + connection.getURL() + " in " + (System.currentTimeMillis() - start) + " ms");
        }
    }

    /** HttpURLConnection.getInputStream(), timed; gives the connection's stream. */
    public static InputStream i(HttpURLConnection connection) throws IOException {
        long start = System.currentTimeMillis();
        InputStream stream = connection.getInputStream();
        b_2 agent = b_2.m;
        if (agent != null && v.b.get()) {
            agent.recordAction("Web request " + connection.getURL() + " (" + connection.getResponseCode() + ")",
                    System.currentTimeMillis() - start);
        }
        return stream;
    }
}

/*
 * Tracks window layout callbacks per activity on top of a WindowLayoutComponent. The first
 * callback registered for an activity creates one listener, adds it to the component and maps the
 * activity to it. Later callbacks for that activity join the same listener and receive its last
 * translated info at once. Each callback also maps back to its activity, so unregistering finds
 * the listener, removes the callback and, once none remain, detaches the listener. The outer lock
 * guards both maps, and each listener has its own lock for its callbacks and last value.
 */
package com.zenrovex.indiasdk;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;

import kotlin.Unit;

public final class c_2 implements s {
    /**
     * Callback to activity, used to find the listener on unregister.
     */
    public final LinkedHashMap d;
    public final WindowLayoutComponent a;
    /**
     * Activity to its single listener.
     */
    public final LinkedHashMap c;
    public final ReentrantLock b;

    @SuppressLint({"NewApi"})
    public static final class a_2 implements Consumer {
        public final Activity a;
        public final LinkedHashSet d;
        public final ReentrantLock b;
        // Last translated info; stays null until the component first reports, so callbacks added
        // earlier get nothing right away.
        public androidx.window.layout.WindowLayoutInfo c;

        public a_2(Activity activity) {
            this.a = activity;
            this.b = new ReentrantLock();
            this.d = new LinkedHashSet();
        }

        public final void a(androidx.core.util.Consumer<androidx.window.layout.WindowLayoutInfo> callback) {
            ReentrantLock reentrantLock = this.b;
            reentrantLock.lock();
            try {
                androidx.window.layout.WindowLayoutInfo xVar = this.c;
                if (xVar != null) {
                    // The latest info is replayed to the new callback before it joins the set; a
                    // repeated callback is held once.
                    callback.accept(xVar);
                }
                this.d.add(callback);
            } finally {
                reentrantLock.unlock();
            }
        }

        // Translates the extension layout info and forwards it to every registered callback.
        @Override
        public final void accept(Object obj) {
            WindowLayoutInfo value = (WindowLayoutInfo) obj;
            ReentrantLock reentrantLock = this.b;
            reentrantLock.lock();
            try {
                // Translation needs the activity, which is why each listener is bound to one.
                this.c = androidx.window.layout.ExtensionsWindowLayoutInfoAdapter.INSTANCE.translate$window_release(this.a, value);
                // Callbacks run in insertion order on the reporting thread, with the lock held.
                Iterator it = this.d.iterator();
                while (it.hasNext()) {
                    ((androidx.core.util.Consumer) it.next()).accept(this.c);
                }
                Unit unit = Unit.INSTANCE;
            } finally {
                reentrantLock.unlock();
            }
        }

        public final boolean b() {
            // Reads the set without its lock; c_2 calls it only while holding its own lock.
            return this.d.isEmpty();
        }

        public final void c(androidx.core.util.Consumer<androidx.window.layout.WindowLayoutInfo> cb) {
            ReentrantLock reentrantLock = this.b;
            reentrantLock.lock();
            try {
                this.d.remove(cb);
            } finally {
                reentrantLock.unlock();
            }
        }
    }

    public c_2(WindowLayoutComponent component) {
        this.a = component;
        this.b = new ReentrantLock();
        this.c = new LinkedHashMap();
        this.d = new LinkedHashMap();
    }

    @Override
    public final void a(androidx.core.util.Consumer<androidx.window.layout.WindowLayoutInfo> callback) {
        ReentrantLock reentrantLock = this.b;
        reentrantLock.lock();
        try {
            // Removing first makes an unknown or already removed callback return early with no
            // effect.
            Activity activity = (Activity) this.d.remove(callback);
            if (activity == null) {
                return;
            }
            a_2 activityLayoutListener = (a_2) this.c.get(activity);
            if (activityLayoutListener == null) {
                return;
            }
            activityLayoutListener.c(callback);
            // Once the last callback is gone the listener is detached and forgotten, so a later
            // registration builds a fresh one.
            if (activityLayoutListener.b()) {
                this.a.removeWindowLayoutInfoListener(activityLayoutListener);
                this.c.remove(activity);
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void b(Activity activity, java.util.concurrent.Executor executor, androidx.core.util.Consumer<androidx.window.layout.WindowLayoutInfo> callback) {
        ReentrantLock reentrantLock = this.b;
        reentrantLock.lock();
        try {
            a_2 activityLayoutListener = (a_2) this.c.get(activity);
            Map activityByListener = this.d;
            Unit registered;
            // A null listener marks the first registration for this activity, so registered stays
            // null and the creation branch below runs.
            if (activityLayoutListener == null) {
                registered = null;
            } else {
                activityLayoutListener.a(callback);
                activityByListener.put(callback, activity);
                registered = Unit.INSTANCE;
            }
            if (registered == null) {
                a_2 newListener = new a_2(activity);
                this.c.put(activity, newListener);
                activityByListener.put(callback, activity);
                // The callback joins before the component subscription, so a report delivered
                // during registration reaches it.
                newListener.a(callback);
                this.a.addWindowLayoutInfoListener(activity, newListener);
            }
            Unit unit2 = Unit.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }
}

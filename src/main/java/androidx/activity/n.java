/*
 * Holds a done flag c and a list d of queued callbacks, both guarded by lock object b; a() sets
 * the flag and runs the callbacks in insertion order under that lock, then clears the list. The
 * constructor stores its handler in a, which a() does not call.
 */
package androidx.activity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class n {
    public final ArrayList d;
    public boolean c;
    public final Function0<Unit> a;
    public final Object b;

    public n(e_2 triggerHandler) {
        this.a = triggerHandler;
        this.b = new Object();
        this.d = new ArrayList<>();
    }

    /** Marks this as done, then runs and clears the queued callbacks. */
    public final void a() {
        // Holding the lock for the whole loop means any other block synchronized on b waits until
        // every queued callback has run and the list is emptied.
        synchronized (b) {
            c = true;
            for (Function0 callback : (ArrayList<Function0>) d) {
                callback.invoke();
            }
            d.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}

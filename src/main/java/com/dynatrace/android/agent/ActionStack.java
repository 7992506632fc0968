/*
 * Keeps a separate Vector of actions for each thread, and removes from the calling thread's Vector
 * the actions that are marked finished.
 */
package com.dynatrace.android.agent;

import java.util.Vector;

public final class ActionStack {

    public static final String THREAD_LOCAL_NAME;
    public static final ThreadLocal<Vector<Field4Watcher>> actionThreadLocal;

    static {
        boolean debug = Global.DEBUG;
        THREAD_LOCAL_NAME = "dtxActionThreadLocal";
        // initialValue gives each thread its own empty Vector on its first get, so threads never
        // share an action list.
        actionThreadLocal = new ThreadLocal<Vector<Field4Watcher>>() {
            @Override
            public Vector<Field4Watcher> initialValue() {
                return new Vector<Field4Watcher>();
            }
        };
    }

    public static final synchronized void clearFinishedActions() {
        // The copy only fixes the loop bound at the starting size; all removals happen on the live
        // vector.
        Vector<Field4Watcher> vectorCopy = new Vector<Field4Watcher>(actionThreadLocal.get());
        for (int i = 0; i < vectorCopy.size(); i++) {
            try {
                Field4Watcher actionCopy = actionThreadLocal.get().get(i);
                if (actionCopy != null && actionCopy.finished) {
                    actionThreadLocal.get().remove(actionCopy);
                    // Stepping back re-reads index i, which now holds the next element. The bound
                    // never shrinks, so the loop can leave through the exception below; for
                    // example, with [finished, open], index 0 is removed, index 0 is kept, then
                    // get(1) on size 1 throws.
                    i--;
                }
            } catch (ArrayIndexOutOfBoundsException ae) {
                break;
            }
        }
        vectorCopy.clear();
    }


}

/*
 * Bundles a Runnable with a tag and a blocking flag as one task; every field is set once in the
 * constructor.
 */
package com.moengage.core.internal.executor;

public final class ExecutorTask {
    public final boolean isBlocking;
    public final Runnable runnable;
    public final String tag;

    public ExecutorTask(String tag, boolean isBlocking, Runnable runnable) {
        this.tag = tag;
        this.isBlocking = isBlocking;
        this.runnable = runnable;
    }
}

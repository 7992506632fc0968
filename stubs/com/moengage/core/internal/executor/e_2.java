// Stand-in for MoEngage's task handler (R8 name com.moengage.core.internal.executor.e_2) that runs the
// SDK's jobs (the project's ExecutorTask) in the background. Plain stand-in of an analytics SDK.
package com.moengage.core.internal.executor;

public interface e_2 {
    /** Runs a job; false when it was dropped (a blocking job with the same tag is pending). */
    boolean b(ExecutorTask job);

    /** Runs a runnable in the background. */
    void c(Runnable runnable);

    /** Queues a runnable behind the jobs queued before it. */
    void e(Runnable runnable);

    /** Queues a job; false when it was dropped (a blocking job with the same tag is pending). */
    boolean d(ExecutorTask job);
}

// Stand-in for MoEngage's background executor com.moengage.core.internal.executor.AsyncHandler: a pool
// for jobs that may run side by side (execute) and one thread for jobs that run in order (submit).
// Plain stand-in of an analytics SDK.
package com.moengage.core.internal.executor;

import com.moengage.core.internal.logger.g;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class AsyncHandler {
    private static final ThreadFactory THREADS = runnable -> {
        Thread thread = new Thread(runnable, "MoEngageWorker");
        thread.setDaemon(true);
        return thread;
    };

    private final g logger;
    private final ExecutorService pool = Executors.newCachedThreadPool(THREADS);
    private final ExecutorService serial = Executors.newSingleThreadExecutor(THREADS);

    public AsyncHandler(g logger) {
        this.logger = logger;
    }

    public void execute(Runnable runnable) {
        try {
            pool.execute(runnable);
        } catch (Throwable t) {
            g.b(logger, 1, t, null, new AsyncHandlerExecuteLog(this), 4);
        }
    }

    public void submit(Runnable runnable) {
        try {
            serial.submit(runnable);
        } catch (Throwable t) {
            g.b(logger, 1, t, null, new AsyncHandlerSubmitLog(this), 4);
        }
    }
}

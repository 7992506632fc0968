// Stand-in for MoEngage's task handler com.moengage.core.internal.executor.TaskHandlerImpl: runs the
// SDK's jobs on the AsyncHandler and keeps a second blocking job with a pending tag out.
// Plain stand-in of an analytics SDK.
package com.moengage.core.internal.executor;

import com.moengage.core.internal.logger.g;

import java.util.HashSet;
import java.util.Set;

/**
 * Runs jobs on the AsyncHandler's pool (b, c) or its single ordered thread (d, e); b and d return
 * false, dropping a blocking job, while its tag is pending, freed when it finishes or throws.
 */
public final class TaskHandlerImpl implements e_2 {
    private final g logger;
    private final AsyncHandler asyncHandler;
    private final Set<String> pendingBlockingTags = new HashSet<>();

    public TaskHandlerImpl(g logger) {
        this.logger = logger;
        this.asyncHandler = new AsyncHandler(logger);
    }

    private synchronized boolean accept(ExecutorTask job) {
        if (!job.isBlocking) {
            return true;
        }
        return pendingBlockingTags.add(job.tag);
    }

    private Runnable wrap(ExecutorTask job) {
        return () -> {
            try {
                job.runnable.run();
            } finally {
                onJobComplete(job);
            }
        };
    }

    private void onJobComplete(ExecutorTask job) {
        synchronized (this) {
            if (job.isBlocking) {
                pendingBlockingTags.remove(job.tag);
            }
        }
        g.b(logger, 0, null, null, new TaskHandlerCompleteLog(this, job), 7);
    }

    @Override
    public boolean b(ExecutorTask job) {
        if (!accept(job)) {
            return false;
        }
        asyncHandler.execute(wrap(job));
        return true;
    }

    @Override
    public void c(Runnable runnable) {
        asyncHandler.execute(runnable);
    }

    @Override
    public void e(Runnable runnable) {
        asyncHandler.submit(runnable);
    }

    @Override
    public boolean d(ExecutorTask job) {
        if (!accept(job)) {
            return false;
        }
        asyncHandler.submit(wrap(job));
        return true;
    }
}

/*
 * Lazy log-message supplier that, when invoked, names the tag of the job removed from the queue.
 */
package com.moengage.core.internal.executor

internal class TaskHandlerCompleteLog(
    private val taskHandler: TaskHandlerImpl,
    private val job: ExecutorTask
) : () -> Any {
    override fun invoke(): Any {
        return "Core_TaskHandlerImpl onJobComplete() : Job with tag ${job.tag} removed from the queue"
    }
}

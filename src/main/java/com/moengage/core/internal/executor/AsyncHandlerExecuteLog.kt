/*
 * Lazy log-message supplier that returns a fixed prefix for execute logging.
 */
package com.moengage.core.internal.executor

internal class AsyncHandlerExecuteLog(
    private val asyncHandler: AsyncHandler
) : () -> Any {
    override fun invoke(): Any {
        return "Core_AsyncHandler execute() : "
    }
}

/*
 * Lazy log-message supplier that returns a fixed prefix for submit logging.
 */
package com.moengage.core.internal.executor

internal class AsyncHandlerSubmitLog(private val asyncHandler: AsyncHandler) : () -> Any {
    override fun invoke(): Any {
        return "Core_AsyncHandler submit() : "
    }
}

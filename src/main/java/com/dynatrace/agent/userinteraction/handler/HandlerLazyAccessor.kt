/*
 * Reads the registry's lazyHandlers value and casts it to TouchHandler instead of building one.
 */
package com.dynatrace.agent.userinteraction.handler

internal class HandlerLazyAccessor(private val holder: InteractionHandlerRegistry) : () -> TouchHandler {
    override fun invoke(): TouchHandler = holder.lazyHandlers.value as TouchHandler
}

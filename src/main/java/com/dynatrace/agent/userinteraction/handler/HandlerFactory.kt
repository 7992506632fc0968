/*
 * Builds a new TouchHandler on each call from the registry's scope, dispatcher, config and model.
 */
package com.dynatrace.agent.userinteraction.handler

internal class HandlerFactory(private val holder: InteractionHandlerRegistry) : () -> TouchHandler {
    override fun invoke(): TouchHandler =
        TouchHandler(scope = holder.scope, dispatcher = holder.dispatcher, config = holder.config, model = holder.model)
}

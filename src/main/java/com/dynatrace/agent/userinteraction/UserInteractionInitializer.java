/*
 * Asks the registry for the TOUCH handler during construction and casts it to TouchHandler. The
 * cast throws ClassCastException if the factory yields another handler type, and getHandler throws
 * IllegalArgumentException if no handler is found.
 */
package com.dynatrace.agent.userinteraction;

import com.dynatrace.agent.userinteraction.handler.InteractionHandler;
import com.dynatrace.agent.userinteraction.handler.InteractionHandlerRegistry;
import com.dynatrace.agent.userinteraction.handler.TouchHandler;

public final class UserInteractionInitializer {

    public UserInteractionInitializer(InteractionHandlerRegistry handlers) {
        TouchHandler touchHandler = (TouchHandler) handlers.getHandler(InteractionHandler.HandlerType.TOUCH);
    }
}

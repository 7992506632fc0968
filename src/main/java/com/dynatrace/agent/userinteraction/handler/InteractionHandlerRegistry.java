/*
 * Builds InteractionHandler instances on request from a per-type factory map. The constructor
 * stores its dependencies, wraps a LazyHandlerInitializer in a Kotlin lazy value and registers one
 * factory, for TOUCH, which receives the registry itself. getHandler looks up the factory and
 * invokes it on every call.
 */
package com.dynatrace.agent.userinteraction.handler;

import java.util.Collections;
import java.util.Map;

import com.dynatrace.agent.userinteraction.model.InteractionConfig;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import kotlinx.coroutines.CoroutineScope;

public final class InteractionHandlerRegistry {
    public final CoroutineScope scope;
    public final com.payu.upisdk.util.a_2 dispatcher;
    public final com.airbnb.lottie.value.c_2 activitiesTracker;
    public final InteractionConfig config;
    public final Lazy lazyHandlers;
    public final Map<InteractionHandler.HandlerType, Function0<InteractionHandler>> handlerFactories;

    public InteractionHandlerRegistry(
            CoroutineScope scope,
            com.payu.upisdk.util.a_2 dispatcher,
            com.airbnb.lottie.value.c_2 activitiesTracker,
            com.payu.socketverification.util.a_2 config
    ) {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.activitiesTracker = activitiesTracker;
        this.config = config;
        LazyHandlerInitializer initializer = new LazyHandlerInitializer(this);
        // Kotlin's lazy defers the initializer until the value is first read and, in its default
        // synchronized mode, runs it at most once.
        this.lazyHandlers = kotlin.LazyKt.lazy(initializer);
        // singletonMap yields an immutable one-entry map, so TOUCH is the only type getHandler can
        // resolve.
        this.handlerFactories = Collections.singletonMap(InteractionHandler.HandlerType.TOUCH, new TouchHandlerFactory(this));
    }

    public final InteractionHandler getHandler(InteractionHandler.HandlerType type) {
        Function0<InteractionHandler> factory = this.handlerFactories.get(type);
        if (factory != null) {
            InteractionHandler handler = factory.invoke();
            if (handler != null) {
                return handler;
            }
        }

        // A missing factory and a factory that returns null both end here; for example,
        // getHandler(null) finds no entry and throws.
        throw new IllegalArgumentException("Unknown handler type: " + type);
    }
}

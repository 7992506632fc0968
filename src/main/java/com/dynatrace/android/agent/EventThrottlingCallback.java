/*
 * Kotlin Function1 that is invoked with the number of dropped events, logs that count together
 * with the configured event limit, and returns Unit.
 */
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.conf.EventConfig;
import com.dynatrace.android.internal.api.InternalLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventThrottlingCallback implements Function1 {
    public final EventConfig config;

    public EventThrottlingCallback(EventConfig config) {
        this.config = config;
    }

    @Override
    public final Object invoke(Object numberOfDiscardedEvents) {
        // The argument is cast to Integer, so any other argument type throws ClassCastException.
        InternalLogger.log(
            "EventThrottling",
                String.format("Dropped %d events, current limit: %d", (Integer) numberOfDiscardedEvents, config.eventLimit)
        );
        return Unit.INSTANCE;
    }
}

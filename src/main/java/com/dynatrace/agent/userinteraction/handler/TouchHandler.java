/*
 * Touch interaction handler whose constructor passes the coroutine scope to CoroutineHolder, which
 * exposes it through the inherited final scope field.
 */
package com.dynatrace.agent.userinteraction.handler;

import java.util.ArrayList;

import com.dynatrace.agent.userinteraction.model.InteractionConfig;
import com.dynatrace.agent.util.CoroutineHolder;

import kotlinx.coroutines.CoroutineScope;

public final class TouchHandler extends CoroutineHolder implements InteractionHandler {

    public TouchHandler(
            CoroutineScope scope,
            com.payu.upisdk.util.a_2 dispatcher,
            com.airbnb.lottie.value.c_2 activitiesTracker,
            InteractionConfig config
    ) {
        super(scope);
        new ArrayList<>();
    }
}

/*
 * Used as the throttler's drop listener: it receives the number of dropped events and logs it at
 * debug level together with the configured maxEvents limit.
 */
package com.dynatrace.agent.di

import com.dynatrace.agent.AgentConfig
import com.dynatrace.android.agent.mixed.AgentDiModule
import com.dynatrace.android.internal.api.InternalLogger

class DroppedEventsLogger(
    private val owner: AgentDiBridge,
    private val agentConfig: AgentConfig,
) : (Int) -> Unit {
    override fun invoke(dropped: Int) {
        // The cast throws ClassCastException when owner is not an AgentDiModule, before anything
        // is logged.
        owner as AgentDiModule
        InternalLogger.debug(
            "EventThrottlingGrail",
            "Dropped $dropped events, current limit: ${agentConfig.maxEvents}",
        )
    }
}

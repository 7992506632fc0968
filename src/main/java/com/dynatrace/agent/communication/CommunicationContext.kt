/*
 * Immutable value pairing a waiting time and communication state with optional server data.
 */
package com.dynatrace.agent.communication

import com.dynatrace.agent.communication.api.ServerData
import kotlin.time.Duration

data class CommunicationContext(
    val waitingTime: Duration,
    val commState: CommunicationState,
    val serverData: ServerData?,
)

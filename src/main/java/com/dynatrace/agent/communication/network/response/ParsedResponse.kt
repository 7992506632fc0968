package com.dynatrace.agent.communication.network.response

import com.dynatrace.agent.communication.api.CaptureStatus
import com.dynatrace.agent.storage.preference.PreferenceConfig

/**
 * Internal parsed response result
 */
internal data class ParsedResponse(
    val state: CaptureStatus,
    val configuration: PreferenceConfig?
)

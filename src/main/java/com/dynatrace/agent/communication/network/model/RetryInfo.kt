/*
 * Holds a retry count and an optional reason for that retry.
 */
package com.dynatrace.agent.communication.network.model

internal data class RetryInfo(
    val count: Int,
    val reason: String?,
)

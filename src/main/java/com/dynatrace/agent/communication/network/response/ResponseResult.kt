/*
 * Closed set of parse outcomes: success with server data, retry with a reason and optional data, a
 * delay for too many requests, or an unexpected error.
 */
package com.dynatrace.agent.communication.network.response

import com.dynatrace.agent.communication.api.ServerData
import kotlin.time.Duration

/**
 * Internal result of response parsing
 */
internal sealed class ResponseResult {
    data class Success(val serverDataUpdate: ServerData) : ResponseResult()
    data class Retry(val retryReason: String, val serverDataUpdate: ServerData?) : ResponseResult()
    data class TooManyRequests(val delay: Duration) : ResponseResult()
    data object UnexpectedError : ResponseResult() {
        override fun toString(): String = "UnexpectedError"
    }
}

/*
 * Request fields for fetching portability reasons: request id, source, consumer id, and the user's
 * agent, id and IP.
 */
package com.mitetix.modelLiveData.regiserUser.model.getPortabilityReasonLpg

import androidx.annotation.Keep

@Keep
data class GetPortReasonRqst(
    val requestId: String,
    val source: String,
    val uniqueConsumerID: String,
    val useragent: String,
    val userid: String,
    val userip: String
)

/*
 * Request with request, consumer and source identifiers, plus the user's id, user agent and IP,
 * all held as String.
 */
package com.mitetix.modelLiveData.regiserUser.model.checkPortabilityStatus

import androidx.annotation.Keep

@Keep
data class CheckPortStatusRqst(
    val requestId: String,
    val source: String,
    val uniqueConsumerID: String,
    val useragent: String,
    val userid: String,
    val userip: String
)

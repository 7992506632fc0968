/*
 * Holds six non-null string fields naming a request, its source, user and client; @Keep shields it
 * from shrinking.
 */
package com.mitetix.modelLiveData.regiserUser.model.generateOtpPortUser

import androidx.annotation.Keep

@Keep
data class GenerateOTPPortUserRqst(
    val requestId: String,
    val source: String,
    val uniqueConsumerID: String,
    val useragent: String,
    val userid: String,
    val userip: String
)

/*
 * Immutable record of a request_status string, two Long mobile numbers and three further strings.
 */
package com.mitetix.modelLiveData.regiserUser.model.updateRequest

import androidx.annotation.Keep

@Keep
data class UpdateRequest(
    val request_status: String,
    val sender_mobile: Long,
    val user_mobile: Long,
    val useragent: String,
    val userid: String,
    val userip: String
)

/*
 * Carries the caller's mobile number, user id, user agent and IP address together.
 */
package com.mitetix.modelLiveData.regiserUser.model.getAllParentRequest

import androidx.annotation.Keep

@Keep
data class GetAllParentRequest(
    val user_mobile: Long,
    val useragent: String,
    val userid: String,
    val userip: String
)

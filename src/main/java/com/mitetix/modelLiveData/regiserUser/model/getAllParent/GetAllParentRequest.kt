/*
 * Carries the user's mobile number, as a Long, with user agent, user id and IP for a parent
 * request.
 */
package com.mitetix.modelLiveData.regiserUser.model.getAllParent

import androidx.annotation.Keep

@Keep
data class GetAllParentRequest(
    val user_mobile: Long,
    val useragent: String,
    val userid: String,
    val userip: String
)

/*
 * Carries the mobile number to check plus the caller's agent, ID and IP.
 */
package com.mitetix.modelLiveData.regiserUser.model.checkMobileNoRegisterd

import androidx.annotation.Keep

@Keep
data class CheckMobileNoRequest(
    val mobileno: String,
    val useragent: String,
    val userid: String,
    val userip: String
)

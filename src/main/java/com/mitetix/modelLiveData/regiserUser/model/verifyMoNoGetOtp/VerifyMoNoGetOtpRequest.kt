/*
 * Holds the request fields for the mobile-number OTP call, with the number held as a Long rather
 * than text.
 */
package com.mitetix.modelLiveData.regiserUser.model.verifyMoNoGetOtp

import androidx.annotation.Keep

@Keep
data class VerifyMoNoGetOtpRequest(
    val mobileno: Long,
    val useragent: String,
    val userid: String,
    val userip: String
)

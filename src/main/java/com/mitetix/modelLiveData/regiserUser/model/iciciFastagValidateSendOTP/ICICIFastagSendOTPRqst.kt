/*
 * Groups six strings: a reference ID, mobile and vehicle numbers, and user agent, user ID and user
 * IP.
 */
package com.mitetix.modelLiveData.regiserUser.model.iciciFastagValidateSendOTP

import androidx.annotation.Keep

@Keep
data class ICICIFastagSendOTPRqst(
    val hppayRefID: String,
    val mobileNumber: String,
    val useragent: String,
    val userid: String,
    val userip: String,
    val vehicleNumber: String
)

/*
 * Redeem-point OTP request: a mobile number plus user agent, user id and IP, all strings.
 */
package com.mitetix.modelLiveData.regiserUser.model.generateOTPRedeemPoint

import androidx.annotation.Keep

@Keep
data class GenerateOTPRedeemPointRqst(
    val mobile_No: String,
    val useragent: String,
    val userid: String,
    val userip: String
)

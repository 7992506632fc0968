/*
 * Request record of six non-null strings: reference ID, mobile and vehicle numbers, plus user
 * agent, user ID and IP.
 */
package com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP

import androidx.annotation.Keep

@Keep
data class FastagGenerateOTPrqst(
    val hppayRefID: String,
    val mobileNumber: String,
    val useragent: String,
    val userid: String,
    val userip: String,
    val vehicleNumber: String
)

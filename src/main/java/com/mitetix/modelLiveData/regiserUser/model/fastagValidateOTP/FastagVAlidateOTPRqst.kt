/*
 * Groups the values sent for an OTP check: the OTP, mobile and vehicle numbers, the tag and
 * customer IDs, two reference IDs, and the user's ID, IP and agent.
 */
package com.mitetix.modelLiveData.regiserUser.model.fastagValidateOTP

import androidx.annotation.Keep

@Keep
data class FastagVAlidateOTPRqst(
    val bankRefID: String,
    val HexTagId: String,
    val customerId: String,
    val hppayRefID: String,
    val mobileNumber: String,
    val otp: String,
    val useragent: String,
    val userid: String,
    val userip: String,
    val vehicleNumber: String
)

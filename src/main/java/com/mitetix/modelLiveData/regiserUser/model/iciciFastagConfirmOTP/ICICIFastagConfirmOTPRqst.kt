/*
 * Groups customer, mobile, OTP, user and vehicle details for confirming an OTP.
 */
package com.mitetix.modelLiveData.regiserUser.model.iciciFastagConfirmOTP

import androidx.annotation.Keep

/**
 * Here otp is an Int, unlike the String otp in ICICIFastagCmpltFuelPayRqst, so it cannot keep
 * leading zeros.
 */
@Keep
data class ICICIFastagConfirmOTPRqst(
    val customerId: Int,
    val mobileNumber: String,
    val otp: Int,
    val useragent: String,
    val userid: String,
    val userip: String,
    val vehicleNumber: String
)

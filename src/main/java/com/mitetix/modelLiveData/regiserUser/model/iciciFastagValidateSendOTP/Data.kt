/*
 * Carries the result of an OTP call: customer, issuer and tag identifiers, OTP and success flags,
 * expiry time and messages.
 */
package com.mitetix.modelLiveData.regiserUser.model.iciciFastagValidateSendOTP

import androidx.annotation.Keep

@Keep
data class Data(
    val CustomerId: Int,
    val HexTagId: String,
    val IsOTPGenerated: Boolean,
    val IsSuccess: Boolean,
    val IssuerId: Int,
    val Messages: List<String>,
    val OTPExpiryTime: String,
    val TagAccountNumber: Int
)

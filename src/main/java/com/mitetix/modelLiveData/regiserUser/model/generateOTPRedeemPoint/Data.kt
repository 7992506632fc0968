/*
 * One entry of the redeem-point OTP reply: a code and a message, both plain strings.
 */
package com.mitetix.modelLiveData.regiserUser.model.generateOTPRedeemPoint

import androidx.annotation.Keep

@Keep
data class Data(
    val code: String,
    val message: String
)

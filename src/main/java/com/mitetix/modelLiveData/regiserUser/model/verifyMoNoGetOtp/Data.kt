/*
 * Holds the OTP as an Int, a numeric status and a reason string.
 */
package com.mitetix.modelLiveData.regiserUser.model.verifyMoNoGetOtp

import androidx.annotation.Keep

@Keep
data class Data(
    val otp: Int,
    val status: Int,
    val reason: String
)

/*
 * One generated-OTP entry: the OTP as an Int, a status and a reason.
 */
package com.mitetix.modelLiveData.regiserUser.model.generateOtp

import androidx.annotation.Keep

@Keep
data class Data(
    val otp: Int,
    val status: Int,
    val reason: String
)

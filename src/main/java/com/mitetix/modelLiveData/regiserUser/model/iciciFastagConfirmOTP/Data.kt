/*
 * Holds an OTP check result: overall success, whether the OTP was valid, and messages.
 */
package com.mitetix.modelLiveData.regiserUser.model.iciciFastagConfirmOTP

import androidx.annotation.Keep

@Keep
data class Data(
    val IsSuccess: Boolean,
    val IsValidOTP: Boolean,
    val Messages: List<String>
)

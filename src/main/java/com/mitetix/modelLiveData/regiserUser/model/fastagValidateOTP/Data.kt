/*
 * Holds the outcome of an OTP check: an error code, two success flags and a list of messages.
 */
package com.mitetix.modelLiveData.regiserUser.model.fastagValidateOTP

import androidx.annotation.Keep

@Keep
data class Data(
    val ErrorCode: String,
    val IsSuccess: Boolean,
    val IsValidOTP: Boolean,
    val Messages: List<String>
)

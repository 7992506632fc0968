/*
 * Carries an OTP validation reply, and data falls back to an empty list when the constructor omits
 * it.
 */
package com.mitetix.modelLiveData.regiserUser.model.validateOtp

import androidx.annotation.Keep

@Keep
data class ValidateOtpModel(
    val data: List<Data> = ArrayList(),
    val message: String,
    val method_Name: String,
    val status_Code: Int,
    val success: Boolean
)

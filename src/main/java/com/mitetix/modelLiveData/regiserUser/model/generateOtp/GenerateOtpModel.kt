/*
 * OTP reply wrapping Data entries with a message, method name, status code and success flag.
 */
package com.mitetix.modelLiveData.regiserUser.model.generateOtp

import androidx.annotation.Keep

@Keep
data class GenerateOtpModel(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val status_Code: Int,
    val success: Boolean
)

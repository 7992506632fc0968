/*
 * Wraps one Data record with a message, status code and success flag, plus model_State, which may
 * be any value or null.
 */
package com.mitetix.modelLiveData.regiserUser.model.verifyMoNoGetOtp

import androidx.annotation.Keep

@Keep
data class VerifyMoNoGetOtpResponse(
    val data: Data,
    val Message: String,
    val Method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)

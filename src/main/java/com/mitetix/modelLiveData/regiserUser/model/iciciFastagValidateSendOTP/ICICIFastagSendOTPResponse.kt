/*
 * Wraps a Data payload with a status code, success flag, message, method name and a nullable,
 * untyped model_State.
 */
package com.mitetix.modelLiveData.regiserUser.model.iciciFastagValidateSendOTP

import androidx.annotation.Keep

@Keep
data class ICICIFastagSendOTPResponse(
    val data: Data,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)

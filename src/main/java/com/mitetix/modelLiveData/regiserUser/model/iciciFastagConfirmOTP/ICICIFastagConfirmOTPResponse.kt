/*
 * Wraps an OTP-confirmation Data result with a message, method name, status code, success flag and
 * a nullable model_State.
 */
package com.mitetix.modelLiveData.regiserUser.model.iciciFastagConfirmOTP

import androidx.annotation.Keep

@Keep
data class ICICIFastagConfirmOTPResponse(
    val `data`: Data,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)

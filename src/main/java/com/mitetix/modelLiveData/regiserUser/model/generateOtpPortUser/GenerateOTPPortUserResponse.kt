/*
 * Wraps a Data payload with status, success and message fields; model_State, typed Any?, takes any
 * value or null.
 */
package com.mitetix.modelLiveData.regiserUser.model.generateOtpPortUser

import androidx.annotation.Keep

@Keep
data class GenerateOTPPortUserResponse(
    val `data`: Data,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)

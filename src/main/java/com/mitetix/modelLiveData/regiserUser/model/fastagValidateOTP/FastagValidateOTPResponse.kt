/*
 * Wraps a Data result with a message, a method name, a status code and a success flag.
 */
package com.mitetix.modelLiveData.regiserUser.model.fastagValidateOTP

import androidx.annotation.Keep

@Keep
data class FastagValidateOTPResponse(
    val `data`: Data,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)

/*
 * Response envelope wrapping one Data result, with a message, status code, success flag and
 * untyped model state.
 */
package com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP

import androidx.annotation.Keep

@Keep
data class FastagGenerateOTPresponse(
    val data: Data,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)

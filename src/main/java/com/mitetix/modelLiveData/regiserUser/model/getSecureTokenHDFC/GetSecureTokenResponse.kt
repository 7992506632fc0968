/*
 * Wraps the Data payload with a status code, success flag, message and method name; model_State is
 * untyped and may be null.
 */
package com.mitetix.modelLiveData.regiserUser.model.getSecureTokenHDFC

import androidx.annotation.Keep

@Keep
data class GetSecureTokenResponse(
    val data: Data,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)

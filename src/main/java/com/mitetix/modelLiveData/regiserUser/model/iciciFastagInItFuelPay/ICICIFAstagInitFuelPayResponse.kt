/*
 * Wraps a Data payload with the call's message, method name, untyped model state, status code and
 * success flag.
 */
package com.mitetix.modelLiveData.regiserUser.model.iciciFastagInItFuelPay

import androidx.annotation.Keep

@Keep
data class ICICIFAstagInitFuelPayResponse(
    val data: Data,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)

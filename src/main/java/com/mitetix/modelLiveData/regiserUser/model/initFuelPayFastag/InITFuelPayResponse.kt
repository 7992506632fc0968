/*
 * Envelope pairing a Data result with a status code, success flag, message and nullable model
 * state.
 */
package com.mitetix.modelLiveData.regiserUser.model.initFuelPayFastag

import androidx.annotation.Keep

@Keep
data class InITFuelPayResponse(
    val `data`: Data,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)

/*
 * Outer reply wrapping Data; its property names mirror the raw keys, since no serialized-name
 * annotations remap them.
 */
package com.mitetix.modelLiveData.regiserUser.model.cmpltFuelPayrqstFastag

import androidx.annotation.Keep

@Keep
data class CompleteFuelPayrequestResponse(
    val `data`: Data,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)

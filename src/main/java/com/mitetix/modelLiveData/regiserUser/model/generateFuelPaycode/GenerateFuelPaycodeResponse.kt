/*
 * Wraps generated pay code entries in data, along with status_Code, the success flag and message.
 */
package com.mitetix.modelLiveData.regiserUser.model.generateFuelPaycode

import androidx.annotation.Keep

@Keep
data class GenerateFuelPaycodeResponse(
    val `data`: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)

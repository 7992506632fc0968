/*
 * Wraps a list of paycode Data entries with a message, status code and success flag; only
 * model_State may be null.
 */
package com.mitetix.modelLiveData.regiserUser.model.getAllActivePaycode

import androidx.annotation.Keep

@Keep
data class GenerateAllActivePaycodeResponse(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)

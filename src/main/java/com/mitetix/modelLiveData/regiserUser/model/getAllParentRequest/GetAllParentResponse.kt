/*
 * Wraps the Data entries with a message, status code and success flag; model_State is untyped and
 * nullable.
 */
package com.mitetix.modelLiveData.regiserUser.model.getAllParentRequest

import androidx.annotation.Keep

@Keep
data class GetAllParentResponse(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)

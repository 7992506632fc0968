/*
 * Wraps the state entries with status code, message and success flag; model_State is nullable.
 */
package com.mitetix.modelLiveData.regiserUser.model.getStateList

import androidx.annotation.Keep

@Keep
data class GetStateListResponse(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)

/*
 * Wraps a Data payload with the status code, success flag and message sent alongside it.
 */
package com.mitetix.modelLiveData.regiserUser.model.getHPLubesContactDetails

import androidx.annotation.Keep

@Keep
data class GetHPLubesContactDetailsResponse(
    val data: Data,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)

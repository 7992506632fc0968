/*
 * Response envelope whose data list may hold null entries, beside message, status code and success
 * flag.
 */
package com.mitetix.modelLiveData.regiserUser.model.lubesOrderReplacement

import androidx.annotation.Keep

@Keep
data class GetLubesReplacementResponse(
    val data: List<Data?>,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)

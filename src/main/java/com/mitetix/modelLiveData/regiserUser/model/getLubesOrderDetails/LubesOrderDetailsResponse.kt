/*
 * Holds a decoded order-details reply: Data entries with message, status code and success flag.
 */
package com.mitetix.modelLiveData.regiserUser.model.getLubesOrderDetails

import androidx.annotation.Keep

@Keep
data class LubesOrderDetailsResponse(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)

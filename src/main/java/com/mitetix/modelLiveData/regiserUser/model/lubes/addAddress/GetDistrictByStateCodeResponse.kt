/*
 * Wraps a list of Data entries with a message, integer status code and success flag; model_State
 * is untyped Any.
 */
package com.mitetix.modelLiveData.regiserUser.model.lubes.addAddress

import androidx.annotation.Keep

@Keep
data class GetDistrictByStateCodeResponse(
    val `data`: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)

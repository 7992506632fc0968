/*
 * Envelope around a list of limit Data entries, plus message, status code and success flag.
 */
package com.mitetix.modelLiveData.regiserUser.model.viewLimits

import androidx.annotation.Keep

@Keep
data class ViewLimitResponseData(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)

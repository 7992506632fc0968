/*
 * Wraps reason-and-status Data entries with a message, status code, success flag and untyped model
 * state.
 */
package com.mitetix.modelLiveData.regiserUser.model.getLimitCompare

import androidx.annotation.Keep

@Keep
data class LimitCompareResponse(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)

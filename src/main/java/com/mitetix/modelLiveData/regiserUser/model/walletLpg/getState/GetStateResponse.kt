/*
 * Wraps the state-list reply: a list of Data entries with a status code, a message and a success
 * flag; model_State is untyped and nullable.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.getState

import androidx.annotation.Keep

@Keep
data class GetStateResponse(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)

/*
 * Wraps a reply with a success flag, an integer status code, a message, a method name, and untyped
 * data and model_State.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.response

import androidx.annotation.Keep

@Keep
data class GetNewConnResponse(
    val data: Any,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)

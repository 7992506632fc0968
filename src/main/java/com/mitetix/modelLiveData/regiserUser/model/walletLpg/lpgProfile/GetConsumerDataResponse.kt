/*
 * Wraps a Data payload with a message, status code, success flag and method name; model_State is
 * nullable.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.lpgProfile

import androidx.annotation.Keep

@Keep
data class GetConsumerDataResponse(
    val data: Data,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)

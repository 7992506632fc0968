/*
 * Immutable envelope pairing a Data payload with message, method name, model state, status code
 * and success flag.
 */
package com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob

import androidx.annotation.Keep

@Keep
data class GetConsumerDataResponse(
    val data: Data,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)

/*
 * Response envelope for refill history: status code, success flag and message wrap the nested Data
 * payload.
 */
package com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry

import androidx.annotation.Keep

@Keep
data class LPGBookingHistroyresponse(
    val data: Data,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)

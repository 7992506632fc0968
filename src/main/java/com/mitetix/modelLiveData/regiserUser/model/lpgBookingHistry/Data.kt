/*
 * Carries the refill history payload: the list of refill records plus an error code and message.
 */
package com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class Data(
    @SerializedName("RefillHistoryData") val refillHistoryData: List<RefillHistoryData>,
    val errorCode: String,
    val errorMessage: String
)

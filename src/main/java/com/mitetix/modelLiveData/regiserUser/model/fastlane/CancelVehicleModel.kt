/*
 * Carries the result of a cancellation (request and Fastlane reference IDs, status and message),
 * which Gson reads from the named JSON keys.
 */
package com.mitetix.modelLiveData.regiserUser.model.fastlane

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CancelVehicleModel(
    @SerializedName("requestID") val requestId: String,
    @SerializedName("fastlaneReferenceID") val fastlaneReferenceId: String,
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String
)

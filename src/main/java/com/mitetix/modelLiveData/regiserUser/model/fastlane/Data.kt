/*
 * Carries a customer ID, Fastlane ID, status and message, each filled by Gson from the JSON key in
 * its @SerializedName.
 */
package com.mitetix.modelLiveData.regiserUser.model.fastlane

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("customerID") val customerId: String,
    @SerializedName("fastlaneID") val fastlaneId: String,
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String
)

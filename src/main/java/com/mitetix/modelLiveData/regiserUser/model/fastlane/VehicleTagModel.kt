/*
 * Holds a per-vehicle tag result read from JSON: the fastlaneVehicleID key fills
 * fastlaneVehicleId, next to status and message strings.
 */
package com.mitetix.modelLiveData.regiserUser.model.fastlane

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VehicleTagModel(

    @SerializedName("fastlaneVehicleID")
    val fastlaneVehicleId : String,

    @SerializedName("status")
    val status : String,

    @SerializedName("message")
    val message : String

)

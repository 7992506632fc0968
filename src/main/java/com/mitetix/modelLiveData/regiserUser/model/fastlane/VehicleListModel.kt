/*
 * Carries one vehicle entry from a JSON response. Gson fills each property from the key named in
 * its SerializedName annotation, and every value, presetAmount included, is read as a string.
 */
package com.mitetix.modelLiveData.regiserUser.model.fastlane

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VehicleListModel(

    @SerializedName("mappingId")
    val mappingId : String,

    @SerializedName("customerId")
    val customerId : String,

    @SerializedName("customerCode")
    val customerCode : String,

    @SerializedName("fastlaneID")
    val fastlaneId : String,

    @SerializedName("vehicleNumber")
    val vehicleNumber : String,

    @SerializedName("tagType")
    val tagType : String,

    @SerializedName("tagNumber")
    val tagNumber : String,

    @SerializedName("fueltype")
    val fueltype: String,

    @SerializedName("fastlaneVehicleID")
    val fastlaneVehicleId : String,

    @SerializedName("presetAmount")
    val presetAmount : String

    )

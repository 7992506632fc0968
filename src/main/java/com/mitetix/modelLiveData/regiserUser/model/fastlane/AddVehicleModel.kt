/*
 * Carries a vehicle's registration details together with the response's status flag, message and
 * status text, with each property filled from the JSON key named in its @SerializedName.
 */
package com.mitetix.modelLiveData.regiserUser.model.fastlane

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AddVehicleModel(
    @SerializedName("vehicle_Number") val vehicleNumber: String,
    @SerializedName("registration_Date") val registrationDate: String,
    @SerializedName("owner_Name") val ownerName: String,
    @SerializedName("fuel_Type") val fuelType: String,
    @SerializedName("model_MakerClass") val modelMakerClass: String,
    @SerializedName("maker_Manufacturer") val makerManufacturer: String,
    @SerializedName("insurance_Upto") val insuranceUpto: String,
    @SerializedName("created") val created: String,
    @SerializedName("status_Flag") val statusFlag: Int,
    @SerializedName("message") val message: String,
    @SerializedName("responseStatus") val responseStatus: String
)

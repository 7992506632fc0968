/*
 * Carries a reason, a numeric status and a vehicle list that Gson reads from the data object of a
 * settings reply.
 */
package com.mitetix.fragments.bookslot.response.vehicleSettingsResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataVehicleSetting(
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("VehicleList")
    val vehicleList: List<VehicleResponseList>?
)

/*
 * Describes one vehicle entry, its number and fuel type, mapped by Gson from capitalized JSON
 * keys.
 */
package com.mitetix.fragments.bookslot.response.vehicleSettingsResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VehicleResponseList(
    @SerializedName("FuelType")
    val fuelType: String?,
    @SerializedName("VehicleNumber")
    val vehicleNumber: String?
)

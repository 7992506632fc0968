/*
 * Holds the verification result for one vehicle: its fuel type plus a reason and numeric status.
 */
package com.mitetix.fragments.bookslot.response.vehicleVerification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VehicleVerification(
    @SerializedName("FuelType")
    val fuelType: String?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("status")
    val status: Int?
)

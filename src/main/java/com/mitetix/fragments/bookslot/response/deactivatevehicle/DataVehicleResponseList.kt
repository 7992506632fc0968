/*
 * Gson model for the inner data object of a vehicle deactivation reply, holding reason and status.
 */
package com.mitetix.fragments.bookslot.response.deactivatevehicle

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataVehicleResponseList(
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("status")
    val status: Int?
)

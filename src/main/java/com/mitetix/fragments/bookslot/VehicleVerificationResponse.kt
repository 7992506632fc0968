/*
 * Gson fills all three fields by their JSON names, but status and reason are private, so outside
 * code can read only FuelType.
 */
package com.mitetix.fragments.bookslot

import com.google.gson.annotations.SerializedName

data class VehicleVerificationResponse(
    @SerializedName("FuelType")
    var FuelType: String? = null,

    @SerializedName("status")
    private var status: Int? = null,

    @SerializedName("reason")
    private var reason: String? = null
)

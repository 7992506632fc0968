/*
 * Gson model of a KYC reply carrying a FuelType, a numeric status and a reason.
 */
package com.mitetix.model.kyc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KycDataResponseForOtp(
    @SerializedName("FuelType")
    var FuelType: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("reason")
    var reason: String? = null
)

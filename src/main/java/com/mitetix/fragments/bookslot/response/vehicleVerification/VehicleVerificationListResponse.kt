/*
 * Wraps a vehicle verification reply in the envelope used by VehicleSettingResponse, carrying one
 * VehicleVerification as data.
 */
package com.mitetix.fragments.bookslot.response.vehicleVerification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VehicleVerificationListResponse(
    @SerializedName("data")
    val `data`: VehicleVerification?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("method_Name")
    val methodName: String?,
    @SerializedName("model_State")
    val modelState: Any?,
    @SerializedName("status_Code")
    val statusCode: Int?,
    @SerializedName("success")
    val success: Boolean?
)

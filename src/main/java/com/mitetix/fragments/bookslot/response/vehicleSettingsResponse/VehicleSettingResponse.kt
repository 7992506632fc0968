/*
 * Wraps a vehicle settings reply: Gson maps the snake-style keys onto these fields and nests the
 * payload in a DataVehicleSetting.
 */
package com.mitetix.fragments.bookslot.response.vehicleSettingsResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, since keys absent from the JSON are left null.
 */
@Keep
data class VehicleSettingResponse(
    @SerializedName("data")
    val `data`: DataVehicleSetting?,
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

/*
 * Gson model of the whole deactivation reply, wrapping DataVehicleResponseList with a message,
 * method name, model state, status code and success flag.
 */
package com.mitetix.fragments.bookslot.response.deactivatevehicle

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeactivateVehicleList(
    @SerializedName("data")
    val data: DataVehicleResponseList?,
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

/*
 * Models the top-level JSON reply whose data field nests ResponseData, then Response, then
 * PointsResponse.
 */
package com.mitetix.model.lubess

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the server's snake-style keys onto camelCase properties.
 */
@Keep
data class LubesScannerResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("status_Code") val statusCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("method_Name") val methodName: String,
    @SerializedName("data") val data: ResponseData,
    @SerializedName("model_State") val modelState: Any?
)

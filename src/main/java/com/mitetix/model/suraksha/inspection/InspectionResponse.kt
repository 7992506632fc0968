/*
 * Outer envelope of an inspection reply, where @SerializedName maps keys such as "status_Code"
 * onto camel-case fields and nests the payload in data.
 */
package com.mitetix.model.suraksha.inspection

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The Java type of modelState depends on the JSON received.
 */
@Keep
data class InspectionResponse(
    @SerializedName("data")
    val data: InspectionRequestListResponse?,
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

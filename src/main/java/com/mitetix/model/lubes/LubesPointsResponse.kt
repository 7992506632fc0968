/*
 * Gson-mapped envelope for a lubes points reply: the success flag, status code, message and method
 * name wrap a Dataa payload, and model_State stays untyped.
 */
package com.mitetix.model.lubes

import com.google.gson.annotations.SerializedName

data class LubesPointsResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("status_Code")
    val statusCode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("method_Name")
    val methodName: String,
    @SerializedName("data")
    val data: Dataa,
    @SerializedName("model_State")
    val modelState: Any?
)

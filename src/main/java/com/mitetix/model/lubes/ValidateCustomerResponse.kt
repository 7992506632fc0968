/*
 * Models the JSON envelope for customer validation: a success flag, status code, message, method
 * name and a DataResponse payload.
 */
package com.mitetix.model.lubes

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ValidateCustomerResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("status_Code") val status_Code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("method_Name") val method_Name: String,
    @SerializedName("data") val data: DataResponse,
    @SerializedName("model_State") val model_State: Any?
)

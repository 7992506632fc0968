/*
 * Holds the outer envelope of a JSON reply, with the nested InsuranceDataRequestList read from the
 * "data" key.
 */
package com.mitetix.insurance.insurance

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key leaves null; modelState is Any?, so Gson fills it with
 * maps, lists or primitives as the JSON holds.
 */
@Keep
data class InsuranceRequestList(
    @SerializedName("data")
    val data: InsuranceDataRequestList?,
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

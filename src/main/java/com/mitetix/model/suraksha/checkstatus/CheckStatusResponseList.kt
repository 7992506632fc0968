/*
 * Wraps a check-status reply in the same envelope shape as the replacement reply, with
 * DataCheckStatus as its nested data; every field is nullable, so missing keys stay null.
 */
package com.mitetix.model.suraksha.checkstatus

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CheckStatusResponseList(
    @SerializedName("data")
    val data: DataCheckStatus?,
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

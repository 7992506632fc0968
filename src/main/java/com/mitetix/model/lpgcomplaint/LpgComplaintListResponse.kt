/*
 * Gson envelope for a list of complaint types, with message, status code and success flag.
 */
package com.mitetix.model.lpgcomplaint

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must null-check data and success; modelState is Any? with no
 * fixed shape.
 */
@Keep
data class LpgComplaintListResponse(@SerializedName("data") val data: List<LpgComplaintListData>?,
                               @SerializedName("message") val message: String?,
                                @SerializedName("method_Name") val methodName: String?,
                               @SerializedName("model_State") val modelState: Any?,
                               @SerializedName("status_Code") val statusCode: Int?,
                               @SerializedName("success") val success: Boolean?,)

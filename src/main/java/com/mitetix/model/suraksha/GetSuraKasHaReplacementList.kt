/*
 * Wraps a replacement reply: a nested DataSurakshaList plus a message, method name, status code
 * and success flag, each mapped from its JSON key and left null when absent.
 */
package com.mitetix.model.suraksha

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * model_State is typed Any, so Gson accepts whatever JSON shape arrives there.
 */
@Keep
data class GetSuraKasHaReplacementList(
    @SerializedName("data")
    val data: DataSurakshaList?,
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

/*
 * Wraps the inner Response with a separate API status flag and message, keeping the server's apI_
 * key casing.
 */
package com.mitetix.model.lubess

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ResponseData(
    @SerializedName("response") val response: Response,
    @SerializedName("apI_Status") val apiStatus: Boolean,
    @SerializedName("apI_Message") val apiMessage: String
)

/*
 * Wraps an InnerResponse with a boolean API status and message, each read from its exact JSON key.
 */
package com.mitetix.model.lubes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataResponse(
    @SerializedName("response") val response: InnerResponse,
    @SerializedName("apI_Status") val apI_Status: Boolean,
    @SerializedName("apI_Message") val apI_Message: String
)

/*
 * Outer registration reply: the inner result sits under "response", and apI_Status and apI_Message
 * carry the envelope's status flag and text.
 */
package com.mitetix.model.lubes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RegistrationDataResponse(
    @SerializedName("response")
    val response: RegistrationInnerResponse,

    @SerializedName("apI_Status")
    val apI_Status: Boolean,

    @SerializedName("apI_Message")
    val apI_Message: String
)

/*
 * Holds a status, a message and a nested LoyaltyResponse read from the capitalized JSON key
 * Response.
 */
package com.mitetix.model.lubes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InnerResponse(
    @SerializedName("status") val status: String,
    @SerializedName("message") val Message: String,
    @SerializedName("Response") val Response: LoyaltyResponse
)

/*
 * Middle layer of the registration reply, with status, message and approval flag as strings and
 * the RegistrationResponse nested under "Response".
 */
package com.mitetix.model.lubes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RegistrationInnerResponse(
    @SerializedName("Status")
    val Status: String,

    @SerializedName("Message")
    val Message: String,

    @SerializedName("Response")
    val Response: RegistrationResponse,

    @SerializedName("isApproved")
    val isApproved: String
)

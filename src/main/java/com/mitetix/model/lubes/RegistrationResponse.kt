/*
 * Innermost registration layer, carrying only the AuthenticationKey string.
 */
package com.mitetix.model.lubes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RegistrationResponse(
    @SerializedName("AuthenticationKey")
    val AuthenticationKey: String,
)

/*
 * Wraps a single token string read from the JSON key token.
 */
package com.mitetix.dashboard.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GyftrResponse(@SerializedName("token")val token: String)

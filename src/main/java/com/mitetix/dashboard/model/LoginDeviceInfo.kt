/*
 * Holds three biometric flags; @SerializedName binds each property to its JSON key, so renaming a
 * property leaves parsing unchanged.
 */
package com.mitetix.dashboard.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginDeviceInfo(
    @SerializedName("IsBioMetricID")
    val IsBioMetricId: Boolean,
    @SerializedName("IsFaceID")
    val IsFaceId: Boolean,
    @SerializedName("IsFingerID")
    val IsFingerId: Boolean
)

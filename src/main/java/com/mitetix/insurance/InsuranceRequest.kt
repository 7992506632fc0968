/*
 * Holds an API response code, a message and the raw response text, and @Keep stops code shrinking
 * from removing it.
 */
package com.mitetix.insurance

import androidx.annotation.Keep

@Keep()
data class InsuranceRequest(
    val APIResponseCode: Int,
    val APIResponseMessage: String,
    val Response: String,
)

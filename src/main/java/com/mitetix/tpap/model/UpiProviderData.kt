/*
 * Pairs a fixed integer status with a reason string that can be reassigned.
 */
package com.mitetix.tpap.model

import androidx.annotation.Keep

@Keep
data class UpiProviderData(
    val status: Int,
    var reason: String
)

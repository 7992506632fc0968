/*
 * Holds one preset's vehicle, product, merchant, creation time and amount; only the amount is
 * numeric.
 */
package com.mitetix.instafuel.model

import androidx.annotation.Keep

@Keep
data class ViewPresetData(
    val vehicleNo: String,
    val product: String,
    val merchantId: String,
    val merchantName: String,
    val presetGeneratedOn: String,
    val presetAmount: Double
)

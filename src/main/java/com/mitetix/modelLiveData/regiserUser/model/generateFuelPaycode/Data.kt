/*
 * One generated pay code entry, whose JSON keys must match these property names exactly.
 */
package com.mitetix.modelLiveData.regiserUser.model.generateFuelPaycode

import androidx.annotation.Keep

@Keep
data class Data(
    val amount: Double,
    val payCode: String,
    val payCodeExpiry: String,
    val product: String
)

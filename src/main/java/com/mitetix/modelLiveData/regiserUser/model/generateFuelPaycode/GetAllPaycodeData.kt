/*
 * Pairs a product's ID with its name, read from JSON by property name.
 */
package com.mitetix.modelLiveData.regiserUser.model.generateFuelPaycode

import androidx.annotation.Keep

@Keep
data class GetAllPaycodeData(
    val productID: String,
    val productName: String
)

/*
 * Same fields as HaltLocations, but all are non-null, so every value must be supplied at
 * construction.
 */
package com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getRideDetails

import androidx.annotation.Keep

@Keep
data class ReturnHaltLocations(
    val Name: String,
    val HaltID: String,
    val Latitude: Float,
    val Longitude: Float,
    val Description: String
)

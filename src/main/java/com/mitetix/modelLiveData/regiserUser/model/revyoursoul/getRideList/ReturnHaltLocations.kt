/*
 * Holds one halt's name, ID, description and float latitude and longitude, all non-null.
 */
package com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getRideList

import androidx.annotation.Keep

@Keep
data class ReturnHaltLocations(
    val Name: String,
    val HaltID: String,
    val Latitude: Float,
    val Longitude: Float,
    val Description: String
)

/*
 * Named halt point with an ID, float coordinates and a description; every field is nullable, so
 * readers must handle absent values.
 */
package com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getRideDetails

import androidx.annotation.Keep

@Keep
data class HaltLocations(
    val Name: String?,
    val HaltID: String?,
    val Latitude: Float?,
    val Longitude: Float?,
    val Description: String?
)

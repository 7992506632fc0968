/*
 * One halt point with name, ID, description and Float latitude and longitude.
 */
package com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getRideList

import androidx.annotation.Keep

@Keep
data class HaltLocations(
    val Name: String,
    val HaltID: String,
    val Latitude: Float,
    val Longitude: Float,
    val Description: String
)

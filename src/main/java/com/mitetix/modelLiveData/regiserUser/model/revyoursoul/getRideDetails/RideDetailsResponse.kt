/*
 * Ride details payload holding a status, the rides as GetRideDetails, user and ride counts, and
 * distance in kilometres, all nullable.
 */
package com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getRideDetails

import androidx.annotation.Keep

@Keep
data class RideDetailsResponse(
    val Status: Int?,
    val Rides: GetRideDetails?,
    val TotalUser: Int?,
    val RidesCount: Int?,
    val DistanceInKms: Float?
)

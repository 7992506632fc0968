/*
 * Ride list payload of GetRides items, with a RidesCount kept apart from the Rides list.
 */
package com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getRideList

import androidx.annotation.Keep

@Keep
data class Response(
    val Status: Int,
    val Rides: List<GetRides>,
    val TotalUser: Int,
    val RidesCount: Int,
    val DistanceInKms: Float
)

/*
 * Holds a response with a list of Event items and an integer Status.
 */
package com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getDummyRideEventList

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class GetDummyRidesEventResponse(
    val Events: List<Event>,
    val Status: Int
)

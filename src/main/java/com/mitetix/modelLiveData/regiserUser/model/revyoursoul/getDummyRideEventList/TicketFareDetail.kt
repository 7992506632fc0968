/*
 * Holds one ticket class's description, price as text and segment ID as an immutable value.
 */
package com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getDummyRideEventList

import androidx.annotation.Keep

@Keep
data class TicketFareDetail(
    val Description: String,
    val Price: String,
    val TicketClass: String,
    val TicketSegmentID: Int
)

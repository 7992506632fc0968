/*
 * Immutable record of one ticket segment of an event, with a numeric price and creation and update
 * times kept as strings.
 */
package com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getDummyRideEventList

import androidx.annotation.Keep

@Keep
data class TicketsSegment(
    val CreatedAt: String,
    val Description: String,
    val EventID: Int,
    val Price: Double,
    val TicketClass: String,
    val TicketSegmentID: Int,
    val UpdatedAt: String
)

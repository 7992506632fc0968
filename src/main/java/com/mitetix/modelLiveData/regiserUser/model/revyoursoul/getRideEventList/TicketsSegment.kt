/*
 * Nullable segment fields keyed by exact property names; unlike TicketFareDetail, Price is parsed
 * as a Double.
 */
package com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getRideEventList

import androidx.annotation.Keep

@Keep
data class TicketsSegment(
    val CreatedAt: String?,
    val Description: String?,
    val EventID: Int?,
    val Price: Double?,
    val TicketClass: String?,
    val TicketSegmentID: Int?,
    val UpdatedAt: String?
)

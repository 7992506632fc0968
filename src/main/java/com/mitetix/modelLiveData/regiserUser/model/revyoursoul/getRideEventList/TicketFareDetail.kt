/*
 * Nullable fare fields; without SerializedName, Gson maps JSON keys to these exact capitalised
 * names.
 */
package com.mitetix.modelLiveData.regiserUser.model.revyoursoul.getRideEventList

import androidx.annotation.Keep

@Keep
data class TicketFareDetail(
    val Description: String?,
    val Price: String?,
    val TicketClass: String?,
    val TicketSegmentID: Int?
)

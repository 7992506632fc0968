/*
 * Holds the status and reason parsed by their JSON names; BookingResultHandler shows reason to the
 * user.
 */
package com.mitetix.fragments.bookslot

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SaveSlotBookingDetailsResponse(
    @field:SerializedName("status")
    var status: Int? = null,

    @field:SerializedName("reason")
    var reason: String? = null
)

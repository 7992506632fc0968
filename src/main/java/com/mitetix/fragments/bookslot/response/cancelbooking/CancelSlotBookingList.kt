/*
 * Payload of the cancel-booking response, holding a reason text and an integer status, both
 * nullable.
 */
package com.mitetix.fragments.bookslot.response.cancelbooking

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep data class CancelSlotBookingList(
    @SerializedName("reason") val reason: String?,
    @SerializedName("status") val status: Int?
)

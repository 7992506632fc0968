/*
 * Request body built by BookingSlotSaveHandler; @Keep stops code shrinking from removing or
 * renaming its fields.
 */
package com.mitetix.fragments.bookslot

import androidx.annotation.Keep

@Keep
data class SaveBookingSlotRequest(
    val vehicleNo: String,
    val fuelType: String,
    val startTime: String,
    val amount: String,
    val merchantId: String,
    val bookingType: String
)

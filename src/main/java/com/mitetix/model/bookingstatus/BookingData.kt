/*
 * Gson model whose only field holds the JSON "response" object as a BookingResponse.
 */
package com.mitetix.model.bookingstatus

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BookingData(
    @SerializedName("response")
    val bookingResponse: BookingResponse
)

/*
 * Gson model of one booking's progress: an order reference, a dac string, and one OrderStatus for
 * each stage, from booking received through payment and delivery to cancellation.
 */
package com.mitetix.model.bookingstatus

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a stage that is absent from the JSON stays null rather than holding
 * an empty status.
 */
@Keep
data class BookingResponse(
    @SerializedName("orderRefNo")
    val orderRefNumber: String?,
    @SerializedName("dac")
    val dac: String?,
    @SerializedName("bookingReceived")
    val bookingReceived: OrderStatus?,
    @SerializedName("payment")
    val payment: OrderStatus?,
    @SerializedName("scheduledForDelivery")
    val scheduleForDelivery: OrderStatus?,
    @SerializedName("readyForDelivery")
    val readyForDelivery: OrderStatus?,
    @SerializedName("outForDelivery")
    val outForDelivery: OrderStatus?,
    @SerializedName("orderCancelled")
    val orderCancelled: OrderStatus?,
    @SerializedName("delivered")
    val delivered: OrderStatus?
)

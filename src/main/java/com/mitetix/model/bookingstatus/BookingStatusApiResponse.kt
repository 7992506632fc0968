/*
 * Gson model of the booking-status reply envelope, which holds the status code, success flags and
 * messages, with the booking itself nested under "data".
 */
package com.mitetix.model.bookingstatus

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key absent from the reply stays null.
 */
@Keep
data class BookingStatusApiResponse(
    @SerializedName("statusCode")
    val statusCode: Int? = null,

    @SerializedName("data")
    val data: BookingData?=null,
    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("methodName")
    val methodName: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("apI_Status")
    val apI_Status: Boolean? = null,

    @SerializedName("apI_Message")
    val apI_Message: String? = null,
)

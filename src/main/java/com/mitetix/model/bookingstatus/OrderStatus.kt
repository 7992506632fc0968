/*
 * Gson model of one order stage: a reached flag, a time string and coordinates.
 */
package com.mitetix.model.bookingstatus

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The status and coordinates are var, so they can be changed after parsing.
 */
@Keep
data class OrderStatus(
    val objectName: String,

    @SerializedName("status")
    var status: Boolean? = null,

    @SerializedName("dateTime")
    val dateTime: String?,

    @SerializedName("latitude")
    var latitude: Double?,

    @SerializedName("longitude")
    var longitude: Double?

)

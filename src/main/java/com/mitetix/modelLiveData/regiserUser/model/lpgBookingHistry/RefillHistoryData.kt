/*
 * Describes one refill order in the history list, with its dates, statuses and numbers as strings
 * and nested subsidy and payment objects read from capitalized JSON keys.
 */
package com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

/**
 * Keep stops shrinking from renaming these fields, so Gson's reflective mapping still matches the
 * JSON keys.
 */
@Keep
data class RefillHistoryData(
    val cashMemoNo: String,
    val refillDelivDate: String,
    val refillOrderDate: String,
    val refillOrderNum: String,
    val refillOrderStatus: String,
    val refillRefNum: String,
    val refillSubsidizedStatus: String,
    @SerializedName("SubsidyDetails") val subsidyDetails: SubsidyDetailsData,
    @SerializedName("PaymentDetails") val paymentDetails: PaymentDetailsData,
    val cashMemoTinyURL: String,
    val assuredDeliveryStatus: String,

)

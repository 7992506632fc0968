/*
 * One slot entry as Gson reads it, with merchant, vehicle, fuel, amount, booking type and a
 * fromDate-to-toDate window.
 */
package com.mitetix.fragments.bookslot.response.viewbookslotcustomer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Amount, status and both dates stay raw strings, so any numeric or date parsing is left to
 * whoever reads them.
 */
@Keep
data class ViewSlotResponseDataList(
    @SerializedName("amount") val amount: String?,
    @SerializedName("fromDate") val fromDate: String?,
    @SerializedName("fuelType") val fuelType: String?,
    @SerializedName("merchantAddress") val merchantAddress: String?,
    @SerializedName("merchantName") val merchantName: String?,
    @SerializedName("orderReferenceNo") val orderReferenceNo: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("toDate") val toDate: String?,
    @SerializedName("vehicleRegistrationNumber") val vehicleRegistrationNumber: String?,
    @SerializedName("booking_Type") val booking_Type: String?,
    @SerializedName("payCode") val payCode: String?
)

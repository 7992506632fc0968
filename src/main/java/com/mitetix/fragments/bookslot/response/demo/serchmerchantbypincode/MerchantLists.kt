/*
 * Gson model of one merchant in a search result, with distance, fuel price, pump address,
 * coordinates as text and a list of Facility entries.
 */
package com.mitetix.fragments.bookslot.response.demo.serchmerchantbypincode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * These JSON keys are capitalised, unlike those in Facility, so each SerializedName value must
 * match the server's key exactly.
 */
@Keep
data class MerchantLists(
    @SerializedName("Distance")
    val distance: String?,
    @SerializedName("Facilities")
    val facilities: List<Facility?>?,
    @SerializedName("FuelPrice")
    val fuelPrice: String?,
    @SerializedName("FuelPumpAddress")
    val fuelPumpAddress: String?,
    @SerializedName("Latitude")
    val latitude: String,
    @SerializedName("Longitude")
    val longitude: String,
    @SerializedName("MerchantId")
    val merchantId: Long?,
    @SerializedName("MerchantName")
    val merchantName: String?
)

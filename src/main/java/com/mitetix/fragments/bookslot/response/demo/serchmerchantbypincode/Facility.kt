/*
 * Gson model of one facility entry inside MerchantLists, carrying its name, its merchant id and a
 * status.
 */
package com.mitetix.fragments.bookslot.response.demo.serchmerchantbypincode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Facility(
    @SerializedName("facilityName")
    val facilityName: String?,
    @SerializedName("merchantId")
    val merchantId: Long?,
    @SerializedName("status")
    val status: Int?
)

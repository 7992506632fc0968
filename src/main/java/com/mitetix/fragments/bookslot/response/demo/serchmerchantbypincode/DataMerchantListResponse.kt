/*
 * Gson model for the data object of a merchant search reply: a list of MerchantLists plus reason
 * and status.
 */
package com.mitetix.fragments.bookslot.response.demo.serchmerchantbypincode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataMerchantListResponse(
    @SerializedName("MerchantLists")
    val merchantLists: List<MerchantLists?>?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("status")
    val status: Int?
)

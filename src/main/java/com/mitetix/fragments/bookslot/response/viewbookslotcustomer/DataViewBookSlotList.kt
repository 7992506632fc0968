/*
 * Holds the inner data block of the slot-list response: a reason, an integer status and the slot
 * entries.
 */
package com.mitetix.fragments.bookslot.response.viewbookslotcustomer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataViewBookSlotList(
    @SerializedName("reason") val reason: String?,
    @SerializedName("responseData") val responseData: List<ViewSlotResponseDataList>?,
    @SerializedName("status") val status: Int?
)

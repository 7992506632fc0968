/*
 * One order status entry, with camelCase properties mapped to their JSON keys.
 */
package com.mitetix.modelLiveData.regiserUser.model.getLubesOrderDetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept from shrinking so Gson can still reach the fields by reflection.
 */
@Keep
data class StatusInfo(
    @SerializedName("awB_No")
    val awbNo: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("order_Status")
    val orderStatus: String,
    @SerializedName("remarks")
    val remarks: String
)

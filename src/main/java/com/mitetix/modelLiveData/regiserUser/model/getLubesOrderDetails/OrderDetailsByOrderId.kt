/*
 * Gson fills orderDetailbyOrderId from the getOrderDetailbyOrderId key and statusInfo from
 * status_Info, which is declared nullable.
 */
package com.mitetix.modelLiveData.regiserUser.model.getLubesOrderDetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderDetailsByOrderId(
    @SerializedName("getOrderDetailbyOrderId")
    val orderDetailbyOrderId: List<Data>,
    @SerializedName("status_Info")
    val statusInfo: List<StatusInfo>?
)

/*
 * Top-level Gson model of the dispute-check reply, with the API message, a raw response and the
 * MobileAppData payload; response is typed Any, so Gson fills it with maps, lists or primitives.
 */
package com.mitetix.modelLiveData.regiserUser.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpiCheckTransactionDisputeResponse(
    @SerializedName("apI_Message")
    val apiMessage: String,
    @SerializedName("response")
    val response: Any,
    @SerializedName("MobileAppData")
    val mobileAppData: UpiCheckTransactionDisputeMobileAppData
)

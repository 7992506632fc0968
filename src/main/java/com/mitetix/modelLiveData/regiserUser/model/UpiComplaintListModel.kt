/*
 * Top-level complaint-list reply: the complaint data under MobileAppData plus a sequence number
 * kept as a string under SeqNo.
 */
package com.mitetix.modelLiveData.regiserUser.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpiComplaintListModel(
    @SerializedName("MobileAppData")
    val mobileAppData: UpiComplaintDetailsModel,
    @SerializedName("SeqNo")
    val sequenceNumber: String
)

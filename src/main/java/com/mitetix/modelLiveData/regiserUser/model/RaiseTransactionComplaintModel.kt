/*
 * Maps a complaint reply; SeqNo and message are non-null types, yet Gson sets fields reflectively,
 * so missing keys can still leave them null.
 */
package com.mitetix.modelLiveData.regiserUser.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RaiseTransactionComplaintModel(
    @SerializedName("SeqNo")
    val SeqNo: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("MobileAppData")
    val mobileAppData: RaiseTransactionComplaintMobileAppDataModel?,
    @SerializedName("apI_Message")
    val apiMessage: ApiMessageModel?
)

/*
 * Has the same shape as UpiCheckDispute: one nullable MobileAppData field that Gson reads from
 * that key.
 */
package com.mitetix.modelLiveData.regiserUser.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UpiCheckDisputeApiMessage(
    @SerializedName("MobileAppData")
    val mobileAppData: UpiCheckDisputeMobileAppData?
)

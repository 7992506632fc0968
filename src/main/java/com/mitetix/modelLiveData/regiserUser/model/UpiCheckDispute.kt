/*
 * Top of a dispute check reply; holds the nullable MobileAppData object read from that JSON key.
 */
package com.mitetix.modelLiveData.regiserUser.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UpiCheckDispute(
    @SerializedName("MobileAppData")
    val mobileAppData: UpiCheckDisputeMobileAppData?
)

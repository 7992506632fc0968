/*
 * Reply holding apI_Message as plain text beside MobileAppData; both are non-null types, though
 * Gson does not enforce that.
 */
package com.mitetix.modelLiveData.regiserUser.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UpiCheckTransactionDispute(
    @SerializedName("apI_Message")
    val apiMessage: String,

    @SerializedName("MobileAppData")
    val mobileAppData: UpiCheckTransactionDisputeMobileAppData
)

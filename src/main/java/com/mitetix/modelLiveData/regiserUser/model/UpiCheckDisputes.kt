/*
 * One element of the Dispute list, wrapping its nullable DisputeInfo object.
 */
package com.mitetix.modelLiveData.regiserUser.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UpiCheckDisputes(
    @SerializedName("DisputeInfo")
    val disputeInfo: UpiCheckDisputeTxninfo?
)

/*
 * Holds one dispute's info as raw strings; every field is nullable, and the JSON keys mix cases,
 * such as Adjflag and orgTxnStatus.
 */
package com.mitetix.modelLiveData.regiserUser.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UpiCheckDisputeTxninfo(
    @SerializedName("Adjflag")
    val adjflag: String?,
    @SerializedName("Adjreasoncode")
    val adjreasoncode: String?,
    @SerializedName("orgTxnStatus")
    val orgTxnStatus: String?,
    @SerializedName("Remarks")
    val Remarks: String?,
    @SerializedName("disputeStatus")
    val disputeStatus: String?
)

/*
 * One complaint record; with no @SerializedName, Gson matches JSON keys to these exact property
 * names, and @Keep stops them from being renamed.
 */
package com.mitetix.modelLiveData.regiserUser.model

import androidx.annotation.Keep

@Keep
data class UpiComplaintDetailsListModel(
    var registeredDate: Long?,
    val orgTxnStatus: String,
    var complaintRefNo: String,
    val payerva: String,
    val txnType: String,
    val payeeva: String,
    var txnDate: Long?,
    val remarks: String,
    val txnId: String,
    val status: String
)

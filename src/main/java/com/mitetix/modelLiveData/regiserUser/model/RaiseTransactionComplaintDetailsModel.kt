/*
 * Holds the details of a complaint raised on a transaction: the original payer name, payee
 * address, amount, date, RRN and transaction id, plus the complaint reference.
 */
package com.mitetix.modelLiveData.regiserUser.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RaiseTransactionComplaintDetailsModel(
    @SerializedName("original-txn-payer-name")
    val originalTxnPayerName: String?,
    @SerializedName("original-txn-payeeva")
    val originalTxnPayeeva: String?,
    @SerializedName("original-txn-amount")
    val originalTxnAmount: Double?,
    @SerializedName("original-txn-date")
    val originalTxnDate: String?,
    @SerializedName("complaintRefNo")
    val complaintRefNo: String?,
    @SerializedName("original-txn-rrn")
    val originalTxnRrn: String?,
    @SerializedName("original-txn-txnid")
    val originalTxnId: String?
)

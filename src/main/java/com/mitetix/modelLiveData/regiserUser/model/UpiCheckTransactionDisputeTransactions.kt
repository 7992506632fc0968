/*
 * Gson model wrapping the transaction info object read from the JSON key Txninfo.
 */
package com.mitetix.modelLiveData.regiserUser.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpiCheckTransactionDisputeTransactions(
    @SerializedName("Txninfo")
    val txninfo: UpiCheckTransactionDisputeTxninfo
)

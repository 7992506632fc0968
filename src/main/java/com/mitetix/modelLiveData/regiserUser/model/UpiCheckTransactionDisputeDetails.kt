/*
 * Holds the Transactions array; the list type is non-null, but Gson may still leave it null.
 */
package com.mitetix.modelLiveData.regiserUser.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UpiCheckTransactionDisputeDetails(
    @SerializedName("Transactions")
    val transactions: List<UpiCheckTransactionDisputeTransactions>
)

/*
 * Describes one points transaction read from JSON whose keys are capitalised.
 */
package com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption

import com.google.gson.annotations.SerializedName

data class Transaction(
    @SerializedName("TransactionID") val transactionID: Int,
    @SerializedName("DateTime") val dateTime: String,
    @SerializedName("Description") val description: String,
    @SerializedName("EarnedPoints") val earnedPoints: Int?,
    @SerializedName("RedeemedPoints") val redeemedPoints: Int?
)

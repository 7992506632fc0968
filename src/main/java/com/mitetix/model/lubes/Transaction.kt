/*
 * Holds one transaction record that Gson fills from the JSON keys named in each SerializedName
 * annotation.
 */
package com.mitetix.model.lubes

import com.google.gson.annotations.SerializedName

/**
 * Earned and redeemed points are nullable, so either may be absent.
 */
data class Transaction(
    @SerializedName("TransactionID") val transactionID: Int,
    @SerializedName("DateTime") val dateTime: String,
    @SerializedName("Description") val description: String,
    @SerializedName("EarnedPoints") val earnedPoints: Int?,
    @SerializedName("RedeemedPoints") val redeemedPoints: Int?
)

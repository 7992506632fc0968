/*
 * Describes one entry of the reward statement, which Gson builds for each element of the list held
 * by Data.
 */
package com.mitetix.modelLiveData.regiserUser.model.getRewardingStatement

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransRewardStatementList(
    @SerializedName("Transaction_Id") val transaction_Id: String,
    @SerializedName("Transaction_Date") val transaction_Date: String,
    @SerializedName("Transaction_Type") val transaction_Type: String,
    @SerializedName("HappyCoin_trans_type") val happyCoin_trans_type: String,
    @SerializedName("Transaction_Amount") val transaction_Amount: String,
    @SerializedName("Payback_Points") val payback_Points: Int,
    @SerializedName("Payment_Source") val payment_Source: String,
    @SerializedName("LoyaltyType") val loyaltyType: String,
    @SerializedName("Posting_Method") val posting_Method: Int,
    @SerializedName("Payment_Mode") val payment_Mode: String
)

package com.mitetix.modelLiveData.regiserUser.model.getRewardingStatement

import androidx.annotation.Keep

/**
 * Transaction_Amount and Transaction_Date are Strings, unlike Payback_Points, so parse them before
 * doing arithmetic or date comparisons.
 */
@Keep
data class TransRewardStatementList(
    val Transaction_Id: String,
    val Transaction_Date: String,
    val Transaction_Type: String,
    val HappyCoin_trans_type: String,
    val Transaction_Amount: String,
    val Payback_Points: Int,
    val Payment_Source: String,
    val LoyaltyType: String,
    val Posting_Method: Int,
    val Payment_Mode: String
)

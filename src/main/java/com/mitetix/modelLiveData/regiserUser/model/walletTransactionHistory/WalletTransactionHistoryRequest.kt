/*
 * Holds the wallet transaction history query: a date range, mobile number and trans_Type, plus the
 * caller's userid, userip and useragent.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory

import androidx.annotation.Keep

@Keep
data class WalletTransactionHistoryRequest(
    val from_Date: String,
    val mobile_No: String,
    val to_Date: String,
    val useragent: String,
    val userid: String,
    val userip: String,
    val trans_Type : String
)

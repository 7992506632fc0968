/*
 * Request record carrying a mobile number plus the caller's agent, id and IP, all as strings.
 */
package com.mitetix.modelLiveData.regiserUser.model.getWalletRecentTransaction

import androidx.annotation.Keep

@Keep
data class WalletRecentTransactionReqst(
    val mobile_No: String,
    val useragent: String,
    val userid: String,
    val userip: String
)

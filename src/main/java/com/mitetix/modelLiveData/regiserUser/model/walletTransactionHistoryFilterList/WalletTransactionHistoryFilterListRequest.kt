/*
 * Requests the filter options, carrying only useragent, userid and userip.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistoryFilterList

data class WalletTransactionHistoryFilterListRequest(
    val useragent: String,
    val userid: String,
    val userip: String
)

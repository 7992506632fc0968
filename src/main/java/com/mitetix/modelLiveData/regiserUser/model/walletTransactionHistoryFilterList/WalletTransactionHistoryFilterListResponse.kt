/*
 * Holds the reply listing filter options as Data id and description pairs, with message, status
 * code and success flag.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistoryFilterList

data class WalletTransactionHistoryFilterListResponse(
    val `data`: List<Data>,
    val message: String,
    val method_Name: String,
    val status_Code: Int,
    val success: Boolean
)

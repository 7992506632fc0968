/*
 * Holds the reply to a history query: a Data list with message, status code and success flag.
 * @Keep stops code shrinking from removing or renaming it.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory

import androidx.annotation.Keep

@Keep
data class WalletTransactionHistoryResponse(
    val `data`: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)

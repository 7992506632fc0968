/*
 * Response envelope that wraps a list of Data items, any of which may be null, with a status code,
 * success flag, message, method name and an untyped model_State.
 */
package com.mitetix.modelLiveData.regiserUser.model.getWalletRecentTransaction

import androidx.annotation.Keep

@Keep
data class WalletRecentTransactionResponse(
    val data: List<Data?>,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)

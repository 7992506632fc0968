/*
 * Reply to a payee wallet transfer, wrapping its Data records with success flag, status code and
 * message.
 */
package com.mitetix.modelLiveData.regiserUser.model.transferMoneyPayeeWallet

import androidx.annotation.Keep

@Keep
data class PayeeWalletTransferResponse(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)

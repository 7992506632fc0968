/*
 * Details of a wallet top-up payment: amount and currency, gateway, bank and mode, order and
 * transaction ids, date, and the user's id, mobile, IP and agent.
 */
package com.mitetix.modelLiveData.regiserUser.model.addAmountUserWallet

import androidx.annotation.Keep

@Keep
data class AddAmountUserWalletRequest(
    val amount: Float,
    val bankname: String,
    val currency: String,
    val gatewayname: String,
    val orderID: String,
    val paymentmode: String,
    val txnDate: String,
    val txnID: String,
    val user_mobile: Long,
    val useragent: String,
    val userid: String,
    val userip: String
)

/*
 * Transfer request holding the amount, the payee and user mobiles as Long numbers, the user id, IP
 * and user agent.
 */
package com.mitetix.modelLiveData.regiserUser.model.transferMoneyPayeeWallet

import androidx.annotation.Keep

@Keep
data class PayeeWalletTransferRqst(
    val amount: Double,
    val payee_Mobile: Long,
    val user_Mobile: Long,
    val useragent: String,
    val userid: String,
    val userip: String
)

/*
 * Carries a payment-start result: reference IDs, an error code, balance, blacklist and success
 * flags, and messages.
 */
package com.mitetix.modelLiveData.regiserUser.model.initFuelPayFastag

import androidx.annotation.Keep

@Keep
data class Data(
    val BankRefID: String,
    val ErrorCode: String,
    val HPCLTxnID: String,
    val IsBalanceAvailable: Boolean,
    val IsBlacklist: Boolean,
    val IsSuccess: Boolean,
    val Messages: List<String>
)

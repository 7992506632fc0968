/*
 * Carries a reply payload with balance and blacklist flags, a success flag, a transaction ID and
 * messages.
 */
package com.mitetix.modelLiveData.regiserUser.model.iciciFastagInItFuelPay

import androidx.annotation.Keep

@Keep
data class Data(
    val IsBalanceAvailable: Boolean,
    val IsBlacklist: Boolean,
    val isSuccess: Boolean,
    val hpclTxnID: String,
    val Messages: List<String>
)

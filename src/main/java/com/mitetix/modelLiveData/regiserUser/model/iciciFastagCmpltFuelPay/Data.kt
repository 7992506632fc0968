/*
 * Holds the result of a fuel payment: whether the debit was accepted, overall success, messages
 * and processing time.
 */
package com.mitetix.modelLiveData.regiserUser.model.iciciFastagCmpltFuelPay

import androidx.annotation.Keep

@Keep
data class Data(
    val IsAcceptedForDebit: Boolean,
    val IsSuccess: Boolean,
    val Messages: List<String>,
    val TxnProcessedDateTime: String
)

/*
 * Holds one refill's online payment details; every value, even the net amount and date, is kept as
 * a string.
 */
package com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry

import androidx.annotation.Keep

@Keep
data class PaymentDetailsData(
    val onlinePayBankRefNum: String,
    val onlinePayDate: String,
    val onlinePayNetAmt: String,
    val onlinePayPG: String,
    val onlinePayPGTxnId: String,
    val onlinePaySource: String,
    val onlinePayTxnRef: String
)

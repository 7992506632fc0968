/*
 * Request fields for completing a fuel payment: bank and transaction references, OTP, user
 * details, mobile number and amount, all non-null strings.
 */
package com.mitetix.modelLiveData.regiserUser.model.cmpltFuelPayrqstFastag

import androidx.annotation.Keep

@Keep
data class CompleteFuelPayFastagRqst(
    val bankRefID: String,
    val hpclTxnID: String,
    val otp: String,
    val useragent: String,
    val userid: String,
    val userip: String,
    val mobileNumber: String,
    val amount: String
)

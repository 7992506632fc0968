/*
 * Groups the bank and transaction references, OTP, user details, mobile number and amount for
 * completing a fuel payment.
 */
package com.mitetix.modelLiveData.regiserUser.model.iciciFastagCmpltFuelPay

import androidx.annotation.Keep

/**
 * Every field is a String, amount and otp included, so callers must format numbers as text before
 * building one.
 */
@Keep
data class ICICIFastagCmpltFuelPayRqst(
    val bankRefID: String,
    val hpclTxnID: String,
    val otp: String,
    val useragent: String,
    val userid: String,
    val userip: String,
    val mobileNumber: String,
    val amount: String
)

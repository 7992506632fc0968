/*
 * One payee wallet transfer record: payee mobile and name, reason, reference date and number, and
 * an integer status.
 */
package com.mitetix.modelLiveData.regiserUser.model.transferMoneyPayeeWallet

import androidx.annotation.Keep

@Keep
data class Data(
    val payee_Mobile: String,
    val payee_Name: String,
    val reason: String,
    val reference_Date: String,
    val reference_No: String,
    val status: Int
)

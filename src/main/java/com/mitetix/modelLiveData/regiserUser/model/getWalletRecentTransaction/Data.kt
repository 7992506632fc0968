/*
 * Immutable record of one wallet transaction: amount, bill date, payee mobile number and payee
 * name.
 */
package com.mitetix.modelLiveData.regiserUser.model.getWalletRecentTransaction

import androidx.annotation.Keep

@Keep
data class Data(
    val amount: String,
    val bill_Date: String,
    val payee_Mobile: Long,
    val payee_Name: String
)

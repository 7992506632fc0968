/*
 * One user's wallet record within the top-up reply, with status, reason and balance.
 */
package com.mitetix.modelLiveData.regiserUser.model.addAmountUserWallet

import androidx.annotation.Keep

@Keep
data class Data(
    val customer_id: Int,
    val reason: String,
    val status: Int,
    val user_mobile: Long,
    val user_name: String,
    val wallet_balance: Double
)

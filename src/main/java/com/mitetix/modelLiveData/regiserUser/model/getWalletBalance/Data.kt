/*
 * One wallet record: customer id, mobile, name, wallet and point balances, with payback points
 * kept as text.
 */
package com.mitetix.modelLiveData.regiserUser.model.getWalletBalance

import androidx.annotation.Keep

@Keep
data class Data(
    val customer_id: Int,
    val point_balance: Double,
    val payback_Points: String,
    val user_mobile: Long,
    val user_name: String,
    val wallet_balance: Double,
    val active_Paycode_Balance: Double,
)

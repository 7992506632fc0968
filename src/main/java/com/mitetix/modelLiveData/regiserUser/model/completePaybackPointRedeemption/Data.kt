/*
 * One record of the completion reply, carrying customer identity, status and reason, wallet
 * balance, and optional zillionCoins and nested RedeemPointsResponse.
 */
package com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption

import androidx.annotation.Keep
import com.mitetix.lubes.RedeemPointsResponse

@Keep
data class Data(
    val customer_id: Int,
    val reason: String,
    val status: Int,
    val user_mobile: Long,
    val user_name: String,
    val wallet_balance: Double,
    val zillionCoins: Int?,
    val response: RedeemPointsResponse? = null,
)

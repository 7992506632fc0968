/*
 * Wallet balance query keyed by a numeric mobile-or-user id, plus caller details.
 */
package com.mitetix.modelLiveData.regiserUser.model.getWalletBalance

import androidx.annotation.Keep

@Keep
data class GetWalletBalanceRqstData(
    val user_mobile_or_userid: Long,
    val useragent: String,
    val userid: String,
    val userip: String
)

package com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption

import androidx.annotation.Keep

/**
 * Balance reply that gives happycoinsPoints as an Int, with a status code and reason text.
 */
@Keep
data class HappyCoinsGetBalance(
    val happycoinsPoints: Int,
    val reason: String,
    val status: Int
)

/*
 * Holds an initiate-transaction reply body: authentication and promo-code flags, result details
 * and transaction token.
 */
package com.mitetix.modelLiveData.regiserUser.model.initiateTransaction

import androidx.annotation.Keep

@Keep
data class Body(
    val authenticated: Boolean,
    val isPromoCodeValid: Boolean,
    val resultInfo: ResultInfo,
    val txnToken: String
)

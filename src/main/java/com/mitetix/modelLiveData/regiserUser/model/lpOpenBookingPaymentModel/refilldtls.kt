/*
 * Pairs a refill order number with its HPCTransactionId; neither value may be null.
 */
package com.mitetix.modelLiveData.regiserUser.model.lpOpenBookingPaymentModel

import androidx.annotation.Keep

@Keep
data class refilldtls(
    val refillOrderNum: String,
    val HPCTransactionId: String
)

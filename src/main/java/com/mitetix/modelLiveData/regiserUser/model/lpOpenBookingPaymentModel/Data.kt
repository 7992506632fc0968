/*
 * Order result fields; RefillDtls is nullable, so callers must handle null.
 */
package com.mitetix.modelLiveData.regiserUser.model.lpOpenBookingPaymentModel

import androidx.annotation.Keep

@Keep
data class Data(
    val OrderMessage: String,
    val OrderStatus: String,
    val reason: String,
    val RefillDtls: refilldtls?
)

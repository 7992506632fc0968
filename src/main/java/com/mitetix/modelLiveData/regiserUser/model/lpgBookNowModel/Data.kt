/*
 * Reports an order's message, status and reason, together with refill details that may be null.
 */
package com.mitetix.modelLiveData.regiserUser.model.lpgBookNowModel

import androidx.annotation.Keep

@Keep
data class Data(
    val OrderMessage: String,
    val OrderStatus: String,
    val reason: String,
    val RefillDtls: refilldtls?
)

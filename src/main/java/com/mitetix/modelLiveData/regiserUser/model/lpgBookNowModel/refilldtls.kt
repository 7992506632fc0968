/*
 * Pairs a refill order number with an HPCTransactionId string; neither may be null.
 */
package com.mitetix.modelLiveData.regiserUser.model.lpgBookNowModel

import androidx.annotation.Keep

@Keep
data class refilldtls(
    val refillOrderNum: String,
    val HPCTransactionId: String
)

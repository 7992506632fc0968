/*
 * Holds four required refill order strings; unlike RefillDtls, its properties carry no
 * @SerializedName annotations.
 */
package com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR

import androidx.annotation.Keep

@Keep
data class RefilldtlsModel(
    val refillOrderNum: String,
    val HPCTransactionId: String,
    val refillOrderStatus: String,
    val refillOrderDate: String
)

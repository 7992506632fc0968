/*
 * Holds an order reply decoded by Gson from capitalized JSON keys: an error code, order message
 * and status, HPPay transaction and order identifiers, refill details and an HTML invoice.
 */
package com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LPGWalletResponse(
    @SerializedName("ErrorCode")
    val errorCode: String,
    @SerializedName("OrderMessage")
    val orderMessage: String,
    @SerializedName("OrderStatus")
    val orderStatus: String,
    @SerializedName("HPPayTransactionId")
    val HPPayTransactionId: String = "",
    @SerializedName("HPPayOrderId")
    val hpPayOrderId: String = "",
    @SerializedName("RefillDtls")
    val refillDtls: RefillDtls,

    @SerializedName("htmlInvoice")
    val htmlInvoice: String
)

/*
 * Maps a refill order reply to Kotlin properties; each @SerializedName gives the exact JSON key
 * Gson reads or writes, so renaming a property leaves the wire format unchanged.
 */
package com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The keys HPCTransactionId and hpcTransactionId differ only in case and fill two separate
 * properties; only the lowercase one is nullable.
 */
@Keep
data class RefillDtls(
    @SerializedName("AmountPaid")
    val amountPaid: String,
    @SerializedName("CurrentPrice")
    val currentPrice: String,
    @SerializedName("DealerOrderNo")
    val dealerOrderNo: String,
    @SerializedName("HPCTransactionId")
    val HPCTransactionId: String,
    @SerializedName("hpcTransactionId")
    val hpcTransactionId: String?,
    @SerializedName("UniqueConsumerId")
    val uniqueConsumerId: String,
    @SerializedName("distributorNumber")
    val distributorNumber: String,
    @SerializedName("refillOrderDate")
    val refillOrderDate: String,
    @SerializedName("refillOrderNum")
    val refillOrderNum: String,
    @SerializedName("refillOrderStatus")
    val refillOrderStatus: String,
    @SerializedName("order_Id")
    val orderId: String,
    @SerializedName("order_Status")
    val orderStatus: String,
    @SerializedName("htmlInvoice")
    val htmlInvoice: String
)

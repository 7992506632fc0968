/*
 * Holds one entry of the data list in LubesOrderHistoryresponse. Gson fills each property from the
 * JSON key named in its SerializedName annotation, so a property can be renamed in Kotlin without
 * changing the JSON keys it reads or writes.
 */
package com.mitetix.modelLiveData.regiserUser.model.getLubesOrderHistory

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("bill_Number")
    val billNumber: String,
    @SerializedName("delivery_Status")
    val deliveryStatus: String,
    @SerializedName("discount")
    val discount: Double,
    @SerializedName("net_Amount")
    val netAmount: Double,
    @SerializedName("order_Date")
    val orderDate: String,
    @SerializedName("order_Status")
    val orderStatus: String,
    @SerializedName("payment_Mode")
    val paymentMode: String,
    @SerializedName("payment_Status")
    val paymentStatus: String,
    @SerializedName("product_Id")
    val productId: String,
    @SerializedName("product_Name")
    val productName: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("transaction_Id")
    val transactionId: String,
    @SerializedName("order_Number")
    val orderNumber: String
)

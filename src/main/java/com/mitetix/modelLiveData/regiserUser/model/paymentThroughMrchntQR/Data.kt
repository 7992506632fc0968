/*
 * Holds one payment record decoded from JSON by Gson: amount, merchant, transaction and order
 * identifiers, status fields, loyalty-point values, price and volume, optional refill details and
 * an HTML invoice. Each annotated property is filled from the JSON key named in its
 * @SerializedName.
 */
package com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class  Data(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("invoiceNo")
    val invoiceNo: String,
    @SerializedName("merchant_Address")
    val merchantAddress: String,
    @SerializedName("merchant_Name")
    val merchantName: String,
    @SerializedName("mobile_No")
    val mobileNumber: Long,
    @SerializedName("payment_Mode")
    val paymentMode: String,
    @SerializedName("product_Name")
    val productName: String?,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("txn_Date")
    val transactionDate: String,
    @SerializedName("txn_Id")
    val transactionId: String,
    @SerializedName("order_Id")
    val orderId: String,
    @SerializedName("payback_point_applied")
    val paybackPointApplied: String ="",
    @SerializedName("payback_Point_Applied")
    val payback_Point_Applied: String ="",
    @SerializedName("payback_Points")
    val paybackPoints: String = "",
    @SerializedName("HPPayOrderId")
    val hpPayOrderId: String = "",
    @SerializedName("HPPayTransactionId")
    val HPPayTransactionId: String = "",

    @SerializedName("Payment_Mode")
    val Payment_Mode: String = "",

    @SerializedName("order_Status")
    val orderStatus: String,


    @SerializedName("rsp")
    val rsp:Double=0.0,

    @SerializedName("volume")
    val volume:String="0",

    @SerializedName("apI_Message")
    val apiMessage:String="0",

    val OrderMessage:String,

    val RefillDtls:RefilldtlsModel?,
    @SerializedName("payment_Method")
    val paymentMethod: String,

    @SerializedName("htmlInvoice")
    val htmlInvoice: String
)

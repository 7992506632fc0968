/*
 * Carries the fields of an LPG refill booking and its payment as one mutable object that Gson
 * writes to or reads from JSON, with each property bound to a fixed wire key by its annotation.
 * Every property has a default, so a caller can create an empty request and fill in fields one at
 * a time before sending it.
 */
package com.mitetix.modelLiveData.regiserUser.model.lpgBookNowModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LPGBookNowRequest(
    @SerializedName("paymentTransactionRefNo")
    var paymentTransactionRefNo: String? = null,
    @SerializedName("payment_Mode")
    var paymentMode: String? = null,
    @SerializedName("payment_Method")
    var paymentMethod: String? = null,
    @SerializedName("userip")
    var userip: String? = null,
    @SerializedName("deviceId")
    var deviceId: String? = null,
    @SerializedName("order_Date")
    var orderDate: String? = null,
    @SerializedName("payment_Type")
    var paymentType: String? = null,
    @SerializedName("amount")
    var amount: String? = null,
    @SerializedName("useragent")
    var useragent: String? = null,
    @SerializedName("mobile_No")
    var mobileNo: String? = null,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("lpG_Refill_Order_UserId")
    var lpgRefillOrderUserId: String? = null,
    @SerializedName("lpG_PaymentStatus")
    var lpgPaymentStatus: String? = null,
    @SerializedName("lpG_IsValidForPayment")
    var lpgIsValidForPayment: Boolean = false,
    @SerializedName("lpG_UniqueConsumerId")
    var lpgUniqueConsumerId: String? = null,
    @SerializedName("lpG_PaymentMode")
    var lpgPaymentMode: String? = null,
    @SerializedName("lpG_PaymentDate")
    var lpgPaymentDate: String? = null,
    @SerializedName("lpG_DealerCode")
    var lpgDealerCode: Int = 0,
    @SerializedName("Payback_PointToBlock")
    var paybackPointToBlock: Int? = null,
    @SerializedName("transaction_Mode")
    var transactionMode: String? = null,
    @SerializedName("transaction_For")
    var transactionFor: String? = null,
    @SerializedName("bank_Id")
    var bankId: String? = null,
    @SerializedName("hexTagId")
    var hexTagId: String? = null,
    @SerializedName("vehicleNumber")
    var vehicleNumber: String? = null,
    @SerializedName("plazaCode")
    var plazaCode: String? = null,
    @SerializedName("dispenserId")
    var dispenserId: String? = null,
    @SerializedName("lpG_QueryRefNo")
    var lpgQueryRefNo: String? = null,
    @SerializedName("Transaction_Mode")
    var tMode: String? = null,
    @SerializedName("lpG_IsValidForRefill")
    var lpgIsValidForRefill: Boolean = false
)

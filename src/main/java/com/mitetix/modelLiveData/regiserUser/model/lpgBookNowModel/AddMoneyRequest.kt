/*
 * Describes one add-money payment request, whose properties Gson writes and reads under the JSON
 * keys given in each @SerializedName.
 */
package com.mitetix.modelLiveData.regiserUser.model.lpgBookNowModel

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable var with a default, so a caller can create an empty instance and set
 * only the fields a given payment flow needs. productID starts at 0, while all the others start
 * null. The keys transaction_Mode and Transaction_Mode differ only in letter case, and because
 * JSON keys are case-sensitive they are written as two separate fields.
 */
@Keep
data class AddMoneyRequest(
    @SerializedName("payment_Mode")
    var paymentMode: String? = null,
    @SerializedName("payment_Method")
    var paymentMethod: String? = null,
    @SerializedName("userip")
    var userip: String? = null,
    @SerializedName("userid")
    var userid: String? = null,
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
    @SerializedName("transaction_Mode")
    var transactionMode: String? = null,
    @SerializedName("transaction_For")
    var transactionFor: String? = null,
    @SerializedName("bank_Id")
    var bankId: String? = null,
    @SerializedName("Transaction_Mode")
    var tMode: String? = null,
    @SerializedName("SEQ")
    var seqNo: String? = null,
    @SerializedName("Merchant_Transaction_Id")
    var merchant_TransactionId: String? = null,
    @SerializedName("productId")
    var productID: Int? = 0,
    // TPAP: the UPI payment record (TpapViewModel)
    @SerializedName("merchant_Id")
    var merchantId: String? = null,
    @SerializedName("transaction_Date")
    var transactionDate: String? = null,
)

/*
 * Holds one flat set of payment fields for Gson to turn into JSON or read back from JSON, with
 * each property mapped to a fixed JSON key through its SerializedName annotation. Every property
 * is a var, so callers can build an empty instance and set only the fields that one payment flow
 * needs. QR, tag, dispenser, bank, LPG and lubes fields all sit side by side, and the class has no
 * logic of its own. Almost every property is nullable and defaults to null, so an unset field
 * carries no value. Amounts, dates and most identifiers are kept as strings, exactly as they
 * appear in the JSON.
 */
package com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class or its fields, which Gson reaches
 * by reflection. Every constructor parameter has a default, so Kotlin also generates a no-argument
 * constructor that Gson can call. On reading, any key missing from the JSON keeps its default:
 * useragent stays -1 and the rest stay null. Gson by default leaves null fields out when writing,
 * so unset properties are not sent. JSON keys are case-sensitive, so transaction_Mode
 * (transactionMode) and Transaction_Mode (tMode) are separate keys with separate values.
 */
@Keep
data class PaymentModel(
    @SerializedName("mobile_No")
    var mobileNumber: String? = null,
    @SerializedName("qR_Code")
    var qrCode: String? = null,
    @SerializedName("qR_Type")
    var qrType: String? = null,
    @SerializedName("hexTagId")
    var hexTagId: String? = null,
    @SerializedName("plazaCode")
    var plazaCode: String? = null,
    @SerializedName("vehicleNumber")
    var vehicleNumber: String? = null,
    @SerializedName("dispenserId")
    var dispenserId: String? = null,
    @SerializedName("amount")
    var amount: String? = null,
    @SerializedName("merchant_Id")
    var merchantId: String? = null,
    @SerializedName("payment_Method")
    var paymentMethod: String? = null,
    @SerializedName("payment_Mode")
    var paymentMode: String? = null,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("transaction_For")
    var transactionFor: String? = null,
    @SerializedName("Terminal_Type")
    var terminalType: String? = null,
    @SerializedName("bank_Id")
    var bankId: String? = null,
    @SerializedName("bankRefID")
    var bankRefId: String? = null,
    @SerializedName("otp")
    var otp: String? = null,
    @SerializedName("gateway_Type")
    var gatewayType: String? = null,
    @SerializedName("terminal_Id")
    var terminalId: String? = null,
    @SerializedName("transaction_Mode")
    var transactionMode: String? = null,
    @SerializedName("raw_Transaction_Id")
    var rawTransactionId: String? = null,
    @SerializedName("order_Date")
    var orderDate: String? = null,
    @SerializedName("product_Id")
    var productId: Int? = null,
    @SerializedName("useragent")
    var useragent: Int = -1,
    @SerializedName("Payback_PointToBlock")
    var paybackPointToBlock: Int? = null,
    @SerializedName("deviceId")
    var deviceId: String? = null,
    @SerializedName("userid")
    var userid: String? = null,
    @SerializedName("userip")
    var userip: String? = null,
    @SerializedName("paymentTransactionRefNo")
    var paymentTransactionRefNo: String? = null,
    @SerializedName("payment_Type")
    var paymentType: String? = null,
    @SerializedName("lpG_Refill_Order_UserId")
    var lpgRefillOrderUserId: String? = null,
    @SerializedName("lpG_PaymentStatus")
    var lpgPaymentStatus: String? = null,
    @SerializedName("lpG_IsValidForPayment")
    var lpgIsValidForPayment: Boolean? = null,
    @SerializedName("lpG_UniqueConsumerId")
    var lpgUniqueConsumerId: String? = null,
    @SerializedName("lpG_PaymentMode")
    var lpgPaymentMode: String? = null,
    @SerializedName("lpG_PaymentDate")
    var lpgPaymentDate: String? = null,
    @SerializedName("lpG_DealerCode")
    var lpgDealerCode: Int? = null,
    @SerializedName("lpG_QueryRefNo")
    var lpgQueryRefNo: String? = null,
    @SerializedName("Transaction_Mode")
    var tMode: String? = null,
    @SerializedName("lubes_Quantity")
    var lubesQuantity: String? = null,
    @SerializedName("lubes_Category")
    var lubesCategory: String? = null,
    @SerializedName("lubes_Distributor_Code")
    var lubesDistributorCode: String? = null,
    @SerializedName("lubes_Address_Id")
    var lubesAddressId: String? = null,
    @SerializedName("lubes_Remarks")
    var lubesRemarks: String? = null,
    @SerializedName("pin_Code")
    var pinCode: String? = null,
    @SerializedName("Lubes_Cart_Id")
    var lubesCartId: String? = null,
    @SerializedName("Lubes_PayLaterOrderId")
    var lubesPayLaterOrderId: String? = null,
    @SerializedName("Lubes_PayLater")
    var lubesPayLater: String? = null,
    @SerializedName("product_Id")
    var productid: String? = null,
    @SerializedName("order_Id")
    var orderId: String? = null,
    @SerializedName("lpG_IsValidForRefill")
    var lpgIsValidForRefill: Boolean? = null
)

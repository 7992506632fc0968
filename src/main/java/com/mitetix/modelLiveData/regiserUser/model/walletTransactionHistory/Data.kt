/*
 * Holds one wallet transaction history record as Gson deserializes it from JSON, with each
 * constructor property bound to a JSON key through its SerializedName annotation. Gson matches
 * these keys case-sensitively, so spellings such as "lpG_CosumerNo" or "trans_Type_Id" must stay
 * exactly as written even when the Kotlin name differs. The class has no methods of its own, and
 * being a data class it gets generated equals, hashCode, copy and toString over all properties.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops R8 or ProGuard shrinking from removing or renaming this class and its fields, which
 * Gson finds by reflection. Two key pairs look alike but stay separate: "paymentmode" fills
 * paymentMode while "payment_Mode" fills paymentMode2, and "account_No" fills the Long
 * accountNumber while "accountNo" fills the String accountNo. Renaming a property is safe, but
 * changing a SerializedName value changes which JSON field it reads.
 */
@Keep
data class Data(
    @SerializedName("account_No")
    val accountNumber: Long,
    @SerializedName("customer_Id")
    val customerId: Long,
    @SerializedName("earn_Amount")
    val earnAmount: String,

    @SerializedName("payback_Points")
    val paybackPoints: String,
    @SerializedName("bill_Number")
    val billNumber: String,

    @SerializedName("bill_Date")
    val billDate: String,
    @SerializedName("trans_Type")
    val transactionType: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("paymentmode")
    val paymentMode: String,
    @SerializedName("gatewayname")
    val gatewayName: String,
    @SerializedName("bankname")
    val bankName: String,
    @SerializedName("transaction_Id")
    val transactionId: String,
    @SerializedName("merchant_Id")
    val merchantId: String,
    @SerializedName("upi_payee_vpa")
    val upiPayeeVpa: String,
    @SerializedName("upi_bank_rrn")
    val upiBankRrn: String,
    @SerializedName("upi_seq")
    val upiSeq: String,
    @SerializedName("upi_payer_va")
    val upiPayerVa: String,
    @SerializedName("merchant_Name")
    val merchantName: String,
    @SerializedName("product")
    val product: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("volume")
    val volume: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("odometer_reading")
    val odometerReading: String,
    @SerializedName("balance")
    val balance: Double,
    @SerializedName("burn_Amount")
    val burnAmount: String,
    @SerializedName("mobile_No")
    val mobileNumber: Long,
    @SerializedName("postingMethod")
    val postingMethod: Int,
    @SerializedName("merchant_Address")
    val merchantAddress: String,
    @SerializedName("trans_Type_Id")
    val transactionTypeId: String,
    @SerializedName("transaction_Status")
    val transactionStatus: String,
    @SerializedName("receipt_Type")
    val receiptType: Int,
    @SerializedName("payeeName")
    val payeeName: String,
    @SerializedName("order_Id")
    val orderId: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("payment_Method")
    val paymentMethod: String,
    @SerializedName("lpG_DistributorCode")
    val lpgDistributorCode: String,
    @SerializedName("lpG_RefillOrderNo")
    val lpgRefillOrderNo: String,
    @SerializedName("lpG_OrderStatus")
    val lpgOrderStatus: String,
    @SerializedName("lpG_CosumerNo")
    val lpgCosumerNo: String,
    @SerializedName("item_Type")
    val itemType: Int,
    @SerializedName("is_Feedback")
    val isFeedback: Boolean,
    @SerializedName("starPointValue")
    val starPointValue: Int,
    @SerializedName("payment_Mode")
    val paymentMode2: String,
    @SerializedName("loyaltyType")
    val loyaltyType: String,
    @SerializedName("upi_txn_id")
    val upiTxnId: String,
    @SerializedName("upi_TxnStatus")
    val upiTxnStatus: String,
    @SerializedName("accountNo")
    val accountNo: String
)

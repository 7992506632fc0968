/*
 * Request body for a merchant QR payment, combining amount, merchant and mobile numbers, OTP,
 * payback details, client agent and IP, and order reference.
 */
package com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR

import androidx.annotation.Keep

/**
 * Every property is an immutable val with no default, so all nineteen values must be given. The
 * amount is an Int, while merchant_Id and mobile_No are Long.
 */
@Keep
data class PaymentThroughMerchantQRRqst(
    val raw_Transaction_Id: String,
    val amount: Int,
    val bill_Date: String,
    val merchant_Id: Long,
    val mobile_No: Long,
    val payment_Method: String,
    val transaction_Mode: String,
    val bankRefID: String,
    val otp: String,
    val hpclTxnID: String,
    val payback_InvoiceNum: String,
    val payback_PointToBlock: String,
    val product_Id: String,
    val qR_Code: String,
    val tender_Type: String,
    val useragent: String,
    val userid: String,
    val userip: String,
    val order_Id: String
)

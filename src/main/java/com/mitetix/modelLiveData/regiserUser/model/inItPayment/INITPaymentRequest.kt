/*
 * Flat request body for starting a payment. Every field is a non-null String, amounts and
 * quantities included, so callers must format numbers and supply text for each value.
 */
package com.mitetix.modelLiveData.regiserUser.model.inItPayment

import androidx.annotation.Keep

@Keep
data class INITPaymentRequest(
    val amount: String,
    val bank_Id: String,
    val currency: String,
    val deviceId: String,
    val dispenserId: String,
    val hexTagId: String,
    val lubes_Address_Id: String,
    val lubes_Category: String,
    val lubes_Distributor_Code: String,
    val lubes_Quantity: String,
    val lubes_Remarks: String,
    val merchant_Id: String,
    val mobile_No: String,
    val order_Date: String,
    val payback_PointToBlock: String,
    val payment_Method: String,
    val payment_Mode: String,
    val pin_Code: String,
    val plazaCode: String,
    val product_Id: String,
    val qR_Code: String,
    val transaction_For: String,
    val transaction_Mode: String,
    val useragent: String,
    val userid: String,
    val userip: String,
    val vehicleNumber: String
)

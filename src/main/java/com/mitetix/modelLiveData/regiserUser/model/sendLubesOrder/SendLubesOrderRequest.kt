/*
 * Immutable holder for thirty order values, all text except mobile_No. As a Long, mobile_No drops
 * any leading zero: 0987 is held as 987.
 */
package com.mitetix.modelLiveData.regiserUser.model.sendLubesOrder

import androidx.annotation.Keep

@Keep
data class SendLubesOrderRequest(
    val amount: String,
    val building_No: String,
    val category: String,
    val distributorCode: String,
    val district: String,
    val ext_Transaction_Id: String,
    val house_No: String,
    val landmark: String,
    val merchant_Id: String,
    val mobile_No: Long,
    val name: String,
    val payment_Mode: String,
    val payment_Status: String,
    val pincode: String,
    val product: String,
    val quantity: String,
    val remarks: String,
    val size: String,
    val state: String,
    val street: String,
    val transaction_DateTime: String,
    val useragent: String,
    val userid: String,
    val userip: String,
    val transaction_Mode: String,
    val bankRefID: String,
    val otp: String,
    val hpclTxnID: String,
    val payback_InvoiceNum : String,
    val payback_PointToBlock : String
)

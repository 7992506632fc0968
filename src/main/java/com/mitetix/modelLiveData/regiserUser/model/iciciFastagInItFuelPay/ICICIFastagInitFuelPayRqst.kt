/*
 * Collects the inputs for starting a fuel payment, such as the amount, tag, dispenser, vehicle,
 * user, device, merchant and payment details, with every value held as a string.
 */
package com.mitetix.modelLiveData.regiserUser.model.iciciFastagInItFuelPay

import androidx.annotation.Keep

@Keep
data class ICICIFastagInitFuelPayRqst(
    val amount: String,
    val deviceId: String,
    val dispenserId: String,
    val hexTagId: String,
    val plazaCode: String,
    val useragent: String,
    val userid: String,
    val userip: String,
    val vehicleNumber: String,
    val mobile_No: String,
    val transaction_For:String,
    val qR_Code:String,
    val merchant_Id:String,
    val product_Id:String,
    val order_Date:String,
    val pin_Code:String,
    val payment_Method:String,
    val payment_Mode:String,
    val bank_Id:String
)

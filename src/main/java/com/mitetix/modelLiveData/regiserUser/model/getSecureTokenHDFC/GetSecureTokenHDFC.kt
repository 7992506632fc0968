/*
 * Groups sixteen order, payer and client values for a secure-token request; amount and order date
 * are strings, while bank, payment method and payment mode are integer codes.
 */
package com.mitetix.modelLiveData.regiserUser.model.getSecureTokenHDFC

import androidx.annotation.Keep

@Keep
data class GetSecureTokenHDFC(
    val amount: String,
    val bank_Id: Int,
    val currency: String,
    val merchant_Id: String,
    val mobile_No: String,
    val order_Date: String,
    val payment_Method: Int,
    val payment_Mode: Int,
    val pin_Code: String,
    val product: String,
    val product_Id: String,
    val qR_Code: String,
    val transaction_For: String,
    val useragent: String,
    val userid: String,
    val userip: String
)

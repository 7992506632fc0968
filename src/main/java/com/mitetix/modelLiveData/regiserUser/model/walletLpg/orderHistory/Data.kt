/*
 * One order-history transaction entry: both amounts are Double, the id, date and payment service
 * are String, and the other six fields are left as Any.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.orderHistory

import androidx.annotation.Keep

@Keep
data class Data(
    val hP_Pay_Balance: Double,
    val merchant_Address: Any,
    val merchant_Name: Any,
    val payback_Points: Any,
    val payment_Service: String,
    val product: Any,
    val transaction_Amount: Double,
    val transaction_Date: String,
    val transaction_Id: String,
    val transaction_Status: Any,
    val transaction_Type: Any
)

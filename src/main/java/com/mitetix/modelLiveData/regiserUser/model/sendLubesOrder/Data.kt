/*
 * Immutable holder for fourteen values; being a Kotlin data class gives it equals, hashCode, copy
 * and toString, and external_Reponse is typed Any.
 */
package com.mitetix.modelLiveData.regiserUser.model.sendLubesOrder

import androidx.annotation.Keep

@Keep
data class Data(
    val amount: Double,
    val bill_Number: String,
    val external_Reponse: Any,
    val merchant_Address: String,
    val merchant_Name: String,
    val mobile_No: String,
    val payback_point_applied: String,
    val payment_Mode: String,
    val product_Name: String,
    val reason: String,
    val rsP_Value: Double,
    val status: Int,
    val transaction_Date: String,
    val transaction_Id: String
)

/*
 * Describes a payment status reply with text status fields, a transaction date and an integer
 * status.
 */
package com.mitetix.modelLiveData.regiserUser.model

import androidx.annotation.Keep

@Keep
data class PaytmPaymentStatusResponse(
    val response: String,
    val apI_Status: String,
    val payback_Point_Applied: String,
    val reason: String,
    val txn_Date: String,
    val status: Int,
    val apI_Message: String
)

/*
 * Immutable record of one transaction's amount, order, status, merchant and points fields.
 */
package com.mitetix.modelLiveData.regiserUser.model.getCCAvenueTransactionDetails

import androidx.annotation.Keep

/**
 * Merchant name, merchant address and product name are nullable Any, so callers must cast them
 * before use.
 */
@Keep
data class Data(
    val amount: Double,
    val merchant_Address: Any?,
    val merchant_Name: Any?,
    val mobile_No: Long,
    val order_Id: String,
    val order_Status: String,
    val payback_Point_Applied: Int,
    val product_Name: Any?,
    val rsp: Double,
    val txn_Date: String,
    val txn_Id: String,
    val volume: Any
)

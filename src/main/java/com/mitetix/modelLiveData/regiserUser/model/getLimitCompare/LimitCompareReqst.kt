/*
 * Carries the amount, mobile number, transaction type and user details for a limit-comparison
 * request.
 */
package com.mitetix.modelLiveData.regiserUser.model.getLimitCompare

import androidx.annotation.Keep

@Keep
data class LimitCompareReqst(
    val amount: Int,
    val mobile_No: Long,
    val transaction_Type: String,
    val useragent: String,
    val userid: String,
    val userip: String
)

/*
 * Requests refund details by mobile number; the three user fields default to null.
 */
package com.mitetix.suvidhaclub.model.refunddetailsmodel

import androidx.annotation.Keep

@Keep
data class RefundDetailsRqst(
    val mobile_No: Long,
    val useragent: String? = null,
    val userid: String?=null,
    val userip: String?=null
)

/*
 * Wraps refund records with a status code, success flag and message; model_State is untyped and
 * nullable.
 */
package com.mitetix.suvidhaclub.model.refunddetailsmodel

import androidx.annotation.Keep

@Keep
data class RefundDetailsResponse(
    val data: List<RefundDetailsData>,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)

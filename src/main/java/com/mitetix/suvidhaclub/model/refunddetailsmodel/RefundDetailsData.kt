/*
 * Holds one refill order's refund record as nullable strings, so any field, including dates and
 * the credited amount, may be null.
 */
package com.mitetix.suvidhaclub.model.refunddetailsmodel

import androidx.annotation.Keep

@Keep
data class RefundDetailsData(
    val refillRefNum: String?,
    val refillOrderNum: String?,
    val cashMemoNo: String?,
    val refillOrderDate: String?,
    val refillDelivDate: String?,
    val assuredDeliveryStatus: String?,
    val refillOrderStatus: String?,
    val happyCoinCredited: String?,
    val creditedDate: String?,
    val hppayRefNo: String?
)

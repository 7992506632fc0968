/*
 * Query for an order history: a from/to date range as strings, the mobile number as a Long, and
 * the user id, agent and IP.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.orderHistory

import androidx.annotation.Keep

@Keep
data class OrderHistoryRequest(
    val fromDate: String,
    val mobile_No: Long,
    val toDate: String,
    val useragent: String,
    val userid: String,
    val userip: String
)

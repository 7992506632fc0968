/*
 * Gathers the string fields sent to start a transaction, such as merchant and customer ids, order
 * id, Value, callback URL and client agent and IP.
 */
package com.mitetix.modelLiveData.regiserUser.model.initiateTransaction

import androidx.annotation.Keep

@Keep
data class InitiateTransactionRequest(
    val CallbackUrl: String,
    val Currency: String,
    val CustId: String,
    val Merchant_Key: String,
    val Mid: String,
    val OrderId: String,
    val RequestType: String,
    val Value: String,
    val WebsiteName: String,
    val useragent: String,
    val userip: String,
)

/*
 * Groups the fields of a transaction lookup. Every field is nullable and defaults to null, so
 * callers set by name only the ones they have.
 */
package com.mitetix.modelLiveData.regiserUser.model.getCCAvenueTransactionDetails

import androidx.annotation.Keep

@Keep
data class CCAvenueTransactionDetailsRqst(
    val mobile_No: String? = null,
    val useragent: Int? = null,
    val transaction_For: String? = null,
    val userip: String? = null,
    val userid: String? = null,
    val order_Id: String? = null,
    val longitude: String? = null,
    val latitude: String? = null,
    val deviceModel: String? = null,
    val deviceOSversion: String? = null,
    val appVersion: String? = null,
    val raw_Transaction_Id: String? = null,
)

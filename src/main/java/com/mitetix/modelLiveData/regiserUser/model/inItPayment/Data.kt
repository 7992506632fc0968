/*
 * Payload nested in INITPaymentResponse.data, carrying the order id, raw transaction id and
 * request hash.
 */
package com.mitetix.modelLiveData.regiserUser.model.inItPayment

import androidx.annotation.Keep

@Keep
data class Data(
    val order_Id: String,
    val raw_Transaction_Id: String,
    val request_Hash: String
)

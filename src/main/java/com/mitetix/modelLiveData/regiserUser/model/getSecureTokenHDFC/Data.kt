/*
 * Carries the order id and request hash nested in GetSecureTokenResponse.
 */
package com.mitetix.modelLiveData.regiserUser.model.getSecureTokenHDFC

import androidx.annotation.Keep

@Keep
data class Data(
    val order_Id: String,
    val request_Hash: String
)

/*
 * Immutable request carrying a Long mobile number and three caller-identity strings.
 */
package com.mitetix.modelLiveData.regiserUser.model.lubes.getSaveCarts

import androidx.annotation.Keep

@Keep
data class CartSaveRequest(
    val mobile_No: Long,
    val useragent: String,
    val userid: String,
    val userip: String
)

/*
 * Carries a pincode and a type, both as plain strings.
 */
package com.mitetix.modelLiveData.regiserUser.model.getHappyStore

import androidx.annotation.Keep

@Keep
data class GetHappyStoreReqst(
    val pincode: String,
    val type: String
)

package com.mitetix.modelLiveData.regiserUser.model.getFastagBalance

import androidx.annotation.Keep

/**
 * Balance falls back to 0.0 only when a Kotlin caller omits it.
 */
@Keep
data class Data(
    val Balance: Double = 0.0,
    val ErrorCode: String,
    val IsSuccess: Boolean,
    val Messages: List<String>,
    val CustomerName: String,
    val HexTagId: String
)

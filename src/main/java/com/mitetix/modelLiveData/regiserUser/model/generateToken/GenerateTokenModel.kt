/*
 * Holds a status reply with a token string; every property is declared non-null.
 */
package com.mitetix.modelLiveData.regiserUser.model.generateToken

import androidx.annotation.Keep

@Keep
data class GenerateTokenModel(
    val message: String,
    val method_name: String,
    val status_code: Int,
    val success: Boolean,
    val token: String
)

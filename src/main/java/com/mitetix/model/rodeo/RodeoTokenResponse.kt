/*
 * Holds the status, reason and numbered token from one response.
 */
package com.mitetix.model.rodeo

import androidx.annotation.Keep

@Keep
data class RodeoTokenResponse(
    val status: Int,
    val reason: String,
    val tokenId: Int,
    val token: String
)

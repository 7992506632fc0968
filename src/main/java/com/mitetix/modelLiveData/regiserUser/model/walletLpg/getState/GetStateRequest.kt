/*
 * Request model for fetching the state list, carrying the caller's identifying fields.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.getState

import androidx.annotation.Keep

@Keep
data class GetStateRequest(
    val requestId: String,
    val source: String,
    val useragent: String,
    val userid: String,
    val userip: String
)

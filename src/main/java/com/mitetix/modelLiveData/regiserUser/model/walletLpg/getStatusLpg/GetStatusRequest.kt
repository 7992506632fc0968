/*
 * Request model that asks for a registration's status by its reference number, plus the caller's
 * identifying fields.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.getStatusLpg

import androidx.annotation.Keep

@Keep
data class GetStatusRequest(
    val registrationRefNo: String,
    val requestId: String,
    val source: String,
    val useragent: String,
    val userid: String,
    val userip: String
)

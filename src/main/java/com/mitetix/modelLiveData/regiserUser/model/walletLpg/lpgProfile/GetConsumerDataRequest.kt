/*
 * Holds a mobile number along with the caller's user agent, user id and IP.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.lpgProfile

import androidx.annotation.Keep

@Keep
data class GetConsumerDataRequest(
    val mobile_No: String,
    val useragent: String,
    val userid: String,
    val userip: String
)

/*
 * Request that carries a Long merchant id plus the caller's user id, IP and user agent as strings.
 */
package com.mitetix.modelLiveData.regiserUser.model.getMerchantInfo

import androidx.annotation.Keep

@Keep
data class GetMerchantInfoRqst(
    val merchantid: Long,
    val useragent: String,
    val userid: String,
    val userip: String
)

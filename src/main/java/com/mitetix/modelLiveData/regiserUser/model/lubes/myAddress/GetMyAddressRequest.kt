/*
 * Request carrying a Long mobile number plus caller user agent, id and IP.
 */
package com.mitetix.modelLiveData.regiserUser.model.lubes.myAddress

import androidx.annotation.Keep

@Keep
data class GetMyAddressRequest(
    val mobileno: Long,
    val useragent: String,
    val userid: String,
    val userip: String
)

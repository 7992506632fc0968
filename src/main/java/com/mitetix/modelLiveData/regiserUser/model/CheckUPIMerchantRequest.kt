/*
 * Bundles the user id, user agent, IP and VPA for a merchant check.
 */
package com.mitetix.modelLiveData.regiserUser.model

data class CheckUPIMerchantRequest(
    val userid: String,
    val useragent: String,
    val userip: String,
    val vpa: String
)

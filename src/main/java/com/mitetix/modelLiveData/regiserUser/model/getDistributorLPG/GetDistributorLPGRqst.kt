/*
 * Asks for LPG distributors by pin code, and carries the user agent, user id and user ip.
 */
package com.mitetix.modelLiveData.regiserUser.model.getDistributorLPG

import androidx.annotation.Keep

@Keep
data class GetDistributorLPGRqst(
    val pinCode: String,
    val useragent: String,
    val userid: String,
    val userip: String
)

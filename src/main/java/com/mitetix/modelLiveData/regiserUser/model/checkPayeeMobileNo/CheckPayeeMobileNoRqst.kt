/*
 * Immutable request carrying a payee mobile number and the user's identifier, id, user agent and
 * IP.
 */
package com.mitetix.modelLiveData.regiserUser.model.checkPayeeMobileNo

import androidx.annotation.Keep

@Keep
data class CheckPayeeMobileNoRqst(
    val payee_mobile: Long,
    val user_mobile_or_userid: Long,
    val useragent: String,
    val userid: String,
    val userip: String
)

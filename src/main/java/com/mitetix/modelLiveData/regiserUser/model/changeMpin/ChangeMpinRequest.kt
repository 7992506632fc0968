/*
 * Holds the old and new MPIN plus the caller's mobile, agent, ID and IP.
 */
package com.mitetix.modelLiveData.regiserUser.model.changeMpin

import androidx.annotation.Keep

@Keep
data class ChangeMpinRequest(
    val new_mpin: String,
    val old_mpin: String,
    val user_Mobile: String,
    val useragent: String,
    val userid: String,
    val userip: String
)

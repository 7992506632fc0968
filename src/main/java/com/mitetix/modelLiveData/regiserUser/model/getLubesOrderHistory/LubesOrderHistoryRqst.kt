/*
 * Request parameters: a mobile number plus the caller's agent, id and IP strings.
 */
package com.mitetix.modelLiveData.regiserUser.model.getLubesOrderHistory

import androidx.annotation.Keep

@Keep
data class LubesOrderHistoryRqst(val mobile_No: Long, val useragent: String, val userid: String, val userip: String)

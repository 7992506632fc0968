/*
 * Caller's user agent, id and IP sent to fetch states.
 */
package com.mitetix.modelLiveData.regiserUser.model.getStateList

import androidx.annotation.Keep

@Keep
data class GetStateListRequest(
    val useragent: String,
    val userid: String,
    val userip: String
)

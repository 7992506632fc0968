/*
 * Immutable value of four strings: mobile number, user agent, user id and user IP.
 */
package com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob

import androidx.annotation.Keep

@Keep
data class GetConsumerDataRqst(
    val mobile_No: String,
    val useragent: String,
    val userid: String,
    val userip: String
)

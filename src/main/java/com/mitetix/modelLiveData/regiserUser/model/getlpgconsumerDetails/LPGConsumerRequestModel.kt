/*
 * All four fields are var, so callers may change the agent, IP, mobile number or user id after
 * construction.
 */
package com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails

import androidx.annotation.Keep

@Keep
data class LPGConsumerRequestModel(
    var useragent: String,
    var userip: String,
    var mobile_No: String,
    var userid: String
)

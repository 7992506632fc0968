/*
 * Carries a unique consumer id with user agent, IP and user id, all mutable.
 */
package com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetailsbyLpgId

import androidx.annotation.Keep

@Keep
data class LPGConsumerLPGIdRequestModel(
    var useragent: String,
    var userip: String,
    var uniqueConsumerId: String,
    var userid: String
)

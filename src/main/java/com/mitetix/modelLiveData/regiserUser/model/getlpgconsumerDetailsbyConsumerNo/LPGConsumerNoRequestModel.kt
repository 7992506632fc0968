/*
 * Carries a consumer-number lookup with user agent and IP; consumerNo and distributorCode may be
 * null.
 */
package com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetailsbyConsumerNo

import androidx.annotation.Keep

@Keep
data class LPGConsumerNoRequestModel(
    var useragent: String,
    var userip: String,
    var consumerNo: String?,
    var distributorCode: String?
)

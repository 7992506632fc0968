/*
 * Request body that Gson maps by property names, with every identifying field required to be a
 * non-null string.
 */
package com.mitetix.modelLiveData.regiserUser.model.getDestinationDistributorlpg

import androidx.annotation.Keep

@Keep
data class GetDestinationDistributorRqst(
    val requestId: String,
    val source: String,
    val uniqueConsumerID: String,
    val useragent: String,
    val userid: String,
    val userip: String
)

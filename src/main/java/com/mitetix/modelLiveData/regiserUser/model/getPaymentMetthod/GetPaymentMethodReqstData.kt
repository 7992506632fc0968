/*
 * Request fields for fetching payment methods: the user's mobile, agent, id and IP.
 */
package com.mitetix.modelLiveData.regiserUser.model.getPaymentMetthod

import androidx.annotation.Keep

@Keep
data class GetPaymentMethodReqstData(
    val user_mobile: String,
    val useragent: String,
    val userid: String,
    val userip: String
)

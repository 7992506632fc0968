/*
 * Carries user agent, user id and IP for an FAQ request.
 */
package com.mitetix.modelLiveData.regiserUser.model.getAllFaq

import androidx.annotation.Keep

@Keep
data class GetAllFaqReqstData(
    val useragent: String,
    val userid: String,
    val userip: String
)

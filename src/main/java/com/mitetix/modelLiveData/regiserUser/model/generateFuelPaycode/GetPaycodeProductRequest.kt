/*
 * Request body for fetching paycode products of one category, sent along with the user id, IP and
 * user agent.
 */
package com.mitetix.modelLiveData.regiserUser.model.generateFuelPaycode

import androidx.annotation.Keep

@Keep
data class GetPaycodeProductRequest(
    val category: String,
    val useragent: String,
    val userid: String,
    val userip: String
)

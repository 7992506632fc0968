/*
 * Bundles the caller's IP, id, user agent and mobile number as four required strings.
 */
package com.mitetix.modelLiveData.regiserUser.model.getFastlane

data class GetActiveCityListRequest(
    val userip: String,
    val userid: String,
    val useragent: String,
    val user_mobile: String
)

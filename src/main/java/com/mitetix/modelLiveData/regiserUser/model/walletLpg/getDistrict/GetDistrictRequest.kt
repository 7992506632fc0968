/*
 * Request body asking for the districts of one state, sent with caller identity fields; property
 * names become the JSON keys.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict

import androidx.annotation.Keep

@Keep
data class GetDistrictRequest(
    val requestId: String,
    val source: String,
    val stateCode: String,
    val useragent: String,
    val userid: String,
    val userip: String
)

/*
 * Carries an integer state code with required user id, IP and user-agent strings.
 */
package com.mitetix.modelLiveData.regiserUser.model.lubes.addAddress

import androidx.annotation.Keep

@Keep
data class GetDistrictByStateCodeRequest(
    val state_Code: Int,
    val useragent: String,
    val userid: String,
    val userip: String
)

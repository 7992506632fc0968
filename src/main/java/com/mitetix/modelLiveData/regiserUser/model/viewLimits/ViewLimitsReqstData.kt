/*
 * Request fields for viewing limits; same four string fields as the family member list request.
 */
package com.mitetix.modelLiveData.regiserUser.model.viewLimits

import androidx.annotation.Keep

@Keep
data class ViewLimitsReqstData(
    val user_mobile: String,
    val useragent: String,
    val userid: String,
    val userip: String
)

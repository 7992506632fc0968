/*
 * District lookup request; every field defaults to null, so a caller can set any subset, such as
 * only state_Id or only state_Code.
 */
package com.mitetix.modelLiveData.regiserUser.model.getDistrictList

import androidx.annotation.Keep

@Keep
data class GetDistrictRqst(
    val state_Id: String? = null,
    val state_Code: String? = null,
    val useragent: String? = null,
    val userid: String? = null,
    val userip: String? = null
)

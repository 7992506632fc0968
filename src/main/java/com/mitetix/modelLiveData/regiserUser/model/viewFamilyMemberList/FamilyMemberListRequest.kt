/*
 * Request fields for listing family members; all four values are strings.
 */
package com.mitetix.modelLiveData.regiserUser.model.viewFamilyMemberList

import androidx.annotation.Keep

@Keep
data class FamilyMemberListRequest(
    val user_mobile: String,
    val useragent: String,
    val userid: String,
    val userip: String
)

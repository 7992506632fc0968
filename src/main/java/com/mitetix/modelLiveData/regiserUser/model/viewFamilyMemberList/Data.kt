/*
 * One entry of FamilyMemberListResponse.data; name is typed Any, so any JSON value fits.
 */
package com.mitetix.modelLiveData.regiserUser.model.viewFamilyMemberList

import androidx.annotation.Keep

@Keep
data class Data(
    val member_balance: Double,
    val member_id: Int,
    val member_number: String,
    val name: Any,
    val status: String
)

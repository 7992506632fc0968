/*
 * Envelope around the family member list, with message, status code and success flag; model_State
 * is untyped Any.
 */
package com.mitetix.modelLiveData.regiserUser.model.viewFamilyMemberList

import androidx.annotation.Keep

@Keep
data class FamilyMemberListResponse(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)

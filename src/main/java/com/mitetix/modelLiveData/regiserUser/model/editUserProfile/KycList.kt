/*
 * Document record whose four nullable string fields default to empty strings when omitted.
 */
package com.mitetix.modelLiveData.regiserUser.model.editUserProfile

import androidx.annotation.Keep

@Keep
data class KycList(
    val document_Id: String? = "",
    val document_Name: String? = "",
    val document_Path: String? = "",
    val proofId: String? = ""
)

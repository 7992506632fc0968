/*
 * Document-list reply envelope: status code, success flag and message wrapping the list of Data
 * entries.
 */
package com.mitetix.modelLiveData.regiserUser.model.getDocumentList

import androidx.annotation.Keep

@Keep
data class GetDocumentListResponse(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)

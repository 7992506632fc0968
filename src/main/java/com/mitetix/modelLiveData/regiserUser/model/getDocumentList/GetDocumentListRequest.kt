/*
 * Request for the document list, identifying the caller by user id, IP, user agent and source.
 */
package com.mitetix.modelLiveData.regiserUser.model.getDocumentList

import androidx.annotation.Keep

@Keep
data class GetDocumentListRequest(
    val requestId: String,
    val source: String,
    val useragent: String,
    val userid: String,
    val userip: String
)

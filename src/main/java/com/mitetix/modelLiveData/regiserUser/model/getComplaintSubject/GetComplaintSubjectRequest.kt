/*
 * Carries the user id, IP and agent strings, all three non-null.
 */
package com.mitetix.modelLiveData.regiserUser.model.getComplaintSubject

import androidx.annotation.Keep

@Keep
data class GetComplaintSubjectRequest(
    val useragent: String,
    val userid: String,
    val userip: String
)

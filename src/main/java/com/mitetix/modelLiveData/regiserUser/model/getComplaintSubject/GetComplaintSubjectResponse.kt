/*
 * Wraps a list of complaint-subject Data records with a message, status code and success flag.
 */
package com.mitetix.modelLiveData.regiserUser.model.getComplaintSubject

import androidx.annotation.Keep

@Keep
data class GetComplaintSubjectResponse(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)

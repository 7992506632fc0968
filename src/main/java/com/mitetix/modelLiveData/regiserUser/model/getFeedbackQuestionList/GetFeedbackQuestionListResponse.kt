/*
 * Wraps feedback question Data with a message and a success flag, and its status_Code is an Int,
 * unlike the String in GetActiveCityListResponse.
 */
package com.mitetix.modelLiveData.regiserUser.model.getFeedbackQuestionList

import androidx.annotation.Keep

@Keep
data class GetFeedbackQuestionListResponse(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: ModelState,
    val status_Code: Int,
    val success: Boolean
)

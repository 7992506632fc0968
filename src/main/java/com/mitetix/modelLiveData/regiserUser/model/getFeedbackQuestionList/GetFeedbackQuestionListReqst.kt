/*
 * Request for feedback questions, where all four fields are nullable and default to null, so
 * callers may pass any subset by name.
 */
package com.mitetix.modelLiveData.regiserUser.model.getFeedbackQuestionList

import androidx.annotation.Keep

@Keep
data class GetFeedbackQuestionListReqst(
    val feedbackId: String? = null,
    val useragent: String? = null,
    val userid: String? = null,
    val userip: String? = null
)

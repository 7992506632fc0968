/*
 * Payload of the questions request: the question list plus status and reason.
 */
package com.mitetix.paybyqr.feedback.model

import androidx.annotation.Keep

@Keep
data class Data(
    val FeedbackQuestionlists: List<FeedbackQuestion>,
    val Status: Int,
    val Reason: String
)

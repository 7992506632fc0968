/*
 * One answer to save, with comments, scale point and question name defaulting to empty or zero.
 */
package com.mitetix.paybyqr.feedback.model

import androidx.annotation.Keep

@Keep
data class CustomerFeedbackDetail(
    val feedback_QuesId: Int,
    val feedback_AnsId: Int,
    var suggestedComments: String = "",
    var scalepoint: Int = 0,
    val questionName: String = ""
)

/*
 * Holds one feedback question with its ids, text, type and choices, which come both as plain
 * strings and as a nested QuestionOption.
 */
package com.mitetix.modelLiveData.regiserUser.model.getFeedbackQuestionList

import androidx.annotation.Keep

@Keep
data class Data(
    val feedbackId: String,
    val tnC: String,
    val createdOn: String,
    val questionId: String,
    val questionName: String,
    val questionOption: String,
    val questionType: String,
    val question_Choice: String,
    val question_Option: QuestionOption
)

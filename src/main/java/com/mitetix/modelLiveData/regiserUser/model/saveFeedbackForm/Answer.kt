/*
 * Pairs a chosen option and its question type with a question ID.
 */
package com.mitetix.modelLiveData.regiserUser.model.saveFeedbackForm

import androidx.annotation.Keep

@Keep
data class Answer(
    val option: String,
    val questionType: String,
    val question_Id: String
)

/*
 * One question row with its answer option and control type, from the questions request.
 */
package com.mitetix.paybyqr.feedback.model

import androidx.annotation.Keep

@Keep
data class FeedbackQuestion(
    val question_Id: Int,
    val question_Name: String,
    val answer_Id: String,
    val ans_Name: String,
    val controlType_Id: Int,
    val control_Type_Name: String
)

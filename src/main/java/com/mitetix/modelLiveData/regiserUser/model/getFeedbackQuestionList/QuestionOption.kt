/*
 * Holds a question's Option list; @Keep shields it from shrinking and renaming.
 */
package com.mitetix.modelLiveData.regiserUser.model.getFeedbackQuestionList

import androidx.annotation.Keep

@Keep
data class QuestionOption(
    val Option: List<Option>
)

/*
 * Holds one option's text in a single required string.
 */
package com.mitetix.modelLiveData.regiserUser.model.getFeedbackQuestionList

import androidx.annotation.Keep

@Keep
data class Option(
    val Option: String
)

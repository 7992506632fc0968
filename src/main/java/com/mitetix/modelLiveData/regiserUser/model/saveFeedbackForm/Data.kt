/*
 * Holds one reason text with an integer status, both non-null.
 */
package com.mitetix.modelLiveData.regiserUser.model.saveFeedbackForm

import androidx.annotation.Keep

@Keep
data class Data(
    val reason: String,
    val status: Int
)

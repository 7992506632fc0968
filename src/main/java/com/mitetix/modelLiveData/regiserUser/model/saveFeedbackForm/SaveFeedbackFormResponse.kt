/*
 * Wraps a list of Data entries with a message, method name, model state, status code and success
 * flag.
 */
package com.mitetix.modelLiveData.regiserUser.model.saveFeedbackForm

import androidx.annotation.Keep

@Keep
data class SaveFeedbackFormResponse(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: ModelState,
    val status_Code: Int,
    val success: Boolean
)

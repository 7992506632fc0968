/*
 * Notification list response: a list of this package's Data entries with message, method name,
 * model state, status code and success flag.
 */
package com.mitetix.modelLiveData.regiserUser.model.getNotificationList

import androidx.annotation.Keep

@Keep
data class GetNotificationResponse(
    val `data`: List<Data>,
    val message: String,
    val method_Name: String,
    val model_State: ModelState,
    val status_Code: Int,
    val success: Boolean
)

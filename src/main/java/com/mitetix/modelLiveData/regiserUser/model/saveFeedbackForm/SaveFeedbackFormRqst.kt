/*
 * Bundles a list of Answer items with the user's name, mobile number, email, user agent, user ID
 * and IP, all non-null strings.
 */
package com.mitetix.modelLiveData.regiserUser.model.saveFeedbackForm

import androidx.annotation.Keep

@Keep
data class SaveFeedbackFormRqst(
    val answers: List<Answer>,
    val first_Name: String,
    val last_Name: String,
    val mobile_Number:String,
    val user_Email: String,
    val useragent: String,
    val userid: String,
    val userip: String
)

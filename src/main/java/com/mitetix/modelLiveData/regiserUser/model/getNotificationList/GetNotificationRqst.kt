/*
 * Request for a user's notifications, keyed by mobile number, with the caller's user id, IP and
 * user agent.
 */
package com.mitetix.modelLiveData.regiserUser.model.getNotificationList

import androidx.annotation.Keep

@Keep
data class GetNotificationRqst(
    val User_Mobile: String,
    val useragent: String,
    val userid: String,
    val userip: String
)

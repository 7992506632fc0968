/*
 * One notification entry with id, title, text, tapped flag and date string; the unread count
 * defaults to 0 when omitted but may be null.
 */
package com.mitetix.modelLiveData.regiserUser.model.getNotificationList

import androidx.annotation.Keep

@Keep
data class Data(
    val not_Id: Int,
    val title: String,
    val notification_Text: String,
    val is_Tapped: Boolean,
    val notification_Date: String,
    val unread_notification_count: Int?=0
)

/*
 * One pending association entry: member id, name and status, with the mobile numbers held both as
 * a Long and as strings.
 */
package com.mitetix.modelLiveData.regiserUser.model.getallpendingassociation

import androidx.annotation.Keep

@Keep
data class Data(
    val member_id: Int,
    val mobile_number: Long,
    val name: String,
    val date_Time: String,
    val user_mobile: String,
    val member_mobileno: String,
    val member_name: String,
    val member_status: String
)

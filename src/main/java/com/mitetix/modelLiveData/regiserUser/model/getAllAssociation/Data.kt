/*
 * Holds one association entry as strings: the member's name, mobile number and status, plus
 * user_mobile and date_Time.
 */
package com.mitetix.modelLiveData.regiserUser.model.getAllAssociation

import androidx.annotation.Keep

@Keep
data class Data(
    val date_Time: String,
    val member_mobileno: String,
    val member_name: String,
    val member_status: String,
    val user_mobile: String
)

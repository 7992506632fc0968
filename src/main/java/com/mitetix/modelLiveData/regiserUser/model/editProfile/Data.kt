/*
 * Groups fourteen read-only values, all strings except the Int status and Long user_mobile, with
 * equality and copy generated by the data class.
 */
package com.mitetix.modelLiveData.regiserUser.model.editProfile

import androidx.annotation.Keep

@Keep
data class Data(
    val address: String,
    val dob: String,
    val fasttag_no: String,
    val first_name: String,
    val gender: String,
    val last_name: String,
    val payback_cardno: String,
    val pincode: String,
    val reason: String,
    val status: Int,
    val title: String,
    val user_email: String,
    val user_mobile: Long,
    val vehicle_no: String
)

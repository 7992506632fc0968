/*
 * Holds one user record as an immutable value class with equals, hashCode and copy generated from
 * its fields. Fields typed Any accept any value, including null, so callers must check their
 * runtime type before using them.
 */
package com.mitetix.modelLiveData.regiserUser.model.registerUser

import androidx.annotation.Keep

@Keep
data class Data(
    val dob: String,
    val first_name: String,
    val last_name: String,
    val pincode: String,
    val reason: String,
    val status: Int,
    val user_email: Any,
    val user_mobile: Long,
    val user_refferal_code: String,
    val active_Paycode_Balance: Double,
    val address: Any,
    val customerType: Any,
    val fasttag_no: Any,
    val gender: Any,
    val payback_cardno: Any,
    val referralCode: Any,
    val is_Fastlane_User: Int,
    val title: Any,
    val vehicle_no: Any,
    val mpiN_Status: Any,
    val kyC_Status: Any,
    val customer_id: Long
)

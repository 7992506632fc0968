package com.mitetix.modelLiveData.regiserUser.model.regiserUser.RegisterUser

import androidx.annotation.Keep

/**
 * user_mobile is a Long, so a ten-digit mobile number is kept whole.
 */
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
    val user_refferal_code: String
)

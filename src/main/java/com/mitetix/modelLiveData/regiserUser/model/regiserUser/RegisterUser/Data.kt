package com.mitetix.modelLiveData.regiserUser.model.regiserUser.RegisterUser

import androidx.annotation.Keep

/**
 * Float holds about seven significant digits, so longer mobile numbers get rounded.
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
    val user_mobile: Float,
    val user_refferal_code: String
)

/*
 * Holds the error code, error message and OTP reference number from a mobile number change.
 */
package com.mitetix.suvidha.model.changeMobile

import androidx.annotation.Keep

@Keep
data class Data(
    val ErrorCode: String,
    val ErrorMessage: String,
    val OtpRefNo: String
)

/*
 * Bundles the values sent to validate an OTP, and every property is a mutable, non-null string.
 */
package com.mitetix.modelLiveData.regiserUser.model.validateOtp

import androidx.annotation.Keep

@Keep
data class ValidateOtpReqstData(
    var useragent: String,
    var user_Mobile: String,
    var otp: String,
    var userip: String,
    var userid: String,
    var deviceToken: String,
)

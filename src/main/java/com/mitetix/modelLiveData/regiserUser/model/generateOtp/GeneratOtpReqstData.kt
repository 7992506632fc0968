/*
 * OTP request with five string fields, all var, so callers can change them after construction.
 */
package com.mitetix.modelLiveData.regiserUser.model.generateOtp

import androidx.annotation.Keep

@Keep
data class GeneratOtpReqstData(
    var Useragent: String,
    var Userip: String,
    var user_Mobile: String,
    var deviceToken: String,
    var Userid: String
)

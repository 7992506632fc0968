/*
 * Carries registration inputs in mutable String fields, so numeric values and flags travel as
 * text.
 */
package com.mitetix.modelLiveData.regiserUser.model.registerUser

import androidx.annotation.Keep

@Keep
data class RegisterRequestData(
    var mobile_number: String,
    var isScoialMedia: String,
    var media_type: String,
    var userip: String,
    var userid: String,
    var dob: String,
    var isaccept_policy: String,
    var title: String,
    var password: String,
    var pincode: String,
    var first_name: String,
    var last_name: String,
    var deviceToken: String,
    var useragent: String,
)

/*
 * Gathers every field of a registration request in one record; all values, including flags such as
 * isaccept_policy and isScoialMedia, are Strings.
 */
package com.mitetix.modelLiveData.regiserUser.model.regiserUser.RegisterUser

import androidx.annotation.Keep

/**
 * Each property is a var, so callers can set or change fields after construction.
 */
@Keep
data class RegisterRequestData(
    var city: String,
    var region: String,
    var address: String,
    var email: String,
    var mobile_number:String,
    var isScoialMedia:String,
    var media_type:String,
    var userip:String,
    var userid:String,
    var dob:String,
    var isaccept_policy: String,
    var title:String,
    var password:String,
    var pincode:String,
    var first_name:String,
    var last_name:String,
    var deviceToken:String,
    var useragent:String



)

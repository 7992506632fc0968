/*
 * Request body for generating an mpin for a user; all fields are var, so callers can set or change
 * them after construction.
 */
package com.mitetix.modelLiveData.regiserUser.model.generateMpin

import androidx.annotation.Keep

@Keep
data class GenerateReqstData(
    var user_Mobile : String,
    var useragent: String,
    var userip: String ,
    var mpin: String,
    var userid: String
)

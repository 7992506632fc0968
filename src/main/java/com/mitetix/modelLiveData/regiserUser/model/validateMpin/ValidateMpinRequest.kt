/*
 * Holds five mutable string fields that are passed together as one MPIN validation request.
 */
package com.mitetix.modelLiveData.regiserUser.model.validateMpin

import androidx.annotation.Keep

@Keep
data class ValidateMpinRequest(
    var useragent: String,
    var userip: String,
    var mpin: String,
    var user_Mobile: String,
    var userid: String
)

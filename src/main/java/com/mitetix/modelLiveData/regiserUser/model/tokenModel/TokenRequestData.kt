/*
 * Carries the user IP and user agent for a token request.
 */
package com.mitetix.modelLiveData.regiserUser.model.tokenModel

import androidx.annotation.Keep

@Keep
data class TokenRequestData(
    var userip:String,
    var useragent:String
)

package com.mitetix.modelLiveData.regiserUser.model.generateOtpPortUser

import androidx.annotation.Keep

@Keep
data class Data(
    val Message: String,
    val ResponseCode: String
)

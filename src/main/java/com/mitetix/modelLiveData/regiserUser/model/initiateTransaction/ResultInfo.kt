/*
 * Reports a result code, message and status, each as a string, nested inside Body.
 */
package com.mitetix.modelLiveData.regiserUser.model.initiateTransaction

import androidx.annotation.Keep

@Keep
data class ResultInfo(
    val resultCode: String,
    val resultMsg: String,
    val resultStatus: String
)

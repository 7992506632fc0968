/*
 * Holds one booking reply: success flag, status code, message, method name and a Data payload.
 */
package com.mitetix.modelLiveData.regiserUser.model.lpgBookNowModel

import androidx.annotation.Keep

@Keep
data class LPGBookNowResponseModel(
    val data: Data,
    val message: String,
    val method_Name: String,
    val status_Code: Int,
    val success: Boolean
)

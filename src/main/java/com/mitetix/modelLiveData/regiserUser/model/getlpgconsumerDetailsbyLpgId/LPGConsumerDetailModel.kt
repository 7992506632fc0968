/*
 * Wraps the lookup response: the Data payload with success flag, status code and message.
 */
package com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetailsbyLpgId

import androidx.annotation.Keep

@Keep
data class LPGConsumerDetailModel(
    val data: Data,
    val message: String,
    val method_Name: String,
    val status_Code: Int,
    val success: Boolean
)

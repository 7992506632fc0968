/*
 * Wraps one consumer Data result with a message, method name, status code and success flag.
 */
package com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetailsbyConsumerNo

import androidx.annotation.Keep

@Keep
data class LPGConsumerDetailModel(
    val data: Data,
    val message: String,
    val method_Name: String,
    val status_Code: Int,
    val success: Boolean
)

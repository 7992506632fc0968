/*
 * Wraps the whole initiate-transaction reply: the Data payload plus message, method name, status
 * code, success flag and a nullable model_State of any type.
 */
package com.mitetix.modelLiveData.regiserUser.model.initiateTransaction

import androidx.annotation.Keep

@Keep
data class InitiateTransactionResponse(
    val data: Data,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)

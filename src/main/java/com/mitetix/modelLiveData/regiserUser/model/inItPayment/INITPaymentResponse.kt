/*
 * Reply to a payment start with a status, a message and the nested Data; only model_State is
 * untyped and nullable.
 */
package com.mitetix.modelLiveData.regiserUser.model.inItPayment

import androidx.annotation.Keep

@Keep
data class INITPaymentResponse(
    val data: Data,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)

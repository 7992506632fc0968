/*
 * Wraps the reply to an address save: success flag, status code, message and a list of DataX
 * entries.
 */
package com.mitetix.modelLiveData.regiserUser.model.lubes.addAddress

import androidx.annotation.Keep

@Keep
data class SaveCustomerAddResponse(
    val data: List<DataX>,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)

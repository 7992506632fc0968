/*
 * Wraps balance Data with message, method name, status code, success flag and nullable model
 * state.
 */
package com.mitetix.modelLiveData.regiserUser.model.getICICIFastagBal

import androidx.annotation.Keep

@Keep

data class GetFastagICICIBalanceResponse(
    val data: Data,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)

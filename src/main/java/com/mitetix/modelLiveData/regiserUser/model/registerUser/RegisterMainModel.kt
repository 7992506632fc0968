/*
 * Wraps a response's status code, success flag, message and method name around a list of Data
 * records.
 */
package com.mitetix.modelLiveData.regiserUser.model.registerUser

import androidx.annotation.Keep

@Keep
data class RegisterMainModel(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val status_Code: Int,
    val success: Boolean
)

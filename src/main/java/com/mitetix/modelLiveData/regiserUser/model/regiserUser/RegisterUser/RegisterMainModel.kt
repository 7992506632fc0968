/*
 * Wraps a registration reply: a list of Data records with a message, method name, integer status
 * code and success flag.
 */
package com.mitetix.modelLiveData.regiserUser.model.regiserUser.RegisterUser

import androidx.annotation.Keep

@Keep

data class RegisterMainModel(
    val data: List<Data>,
    val message: String,
    val method_Name: String,
    val status_Code: Int,
    val success: Boolean
)

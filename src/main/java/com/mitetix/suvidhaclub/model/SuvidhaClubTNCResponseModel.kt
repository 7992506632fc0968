/*
 * A response with a string payload and status fields, kept intact by @Keep.
 */
package com.mitetix.suvidhaclub.model

import androidx.annotation.Keep

@Keep
data class SuvidhaClubTNCResponseModel(
    val data: String,
    val message: String,
    val method_Name: String,
    val model_State: Any,
    val status_Code: Int,
    val success: Boolean
)

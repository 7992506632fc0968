/*
 * Envelope with success flag, status code, text fields and setting groups.
 */
package com.mitetix.model.appsetting

import androidx.annotation.Keep

@Keep
data class AppSettingModelResponse(
    val success: Boolean,
    val status_Code: Int,
    val message: String,
    val method_Name: String,
    val model_State: String,
    val data: List<AppSettingModelData>
)

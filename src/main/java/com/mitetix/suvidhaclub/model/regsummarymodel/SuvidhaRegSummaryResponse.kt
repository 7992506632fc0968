/*
 * Wraps one RegSummaryData with a status code, success flag and message; model_State is untyped
 * and may be null.
 */
package com.mitetix.suvidhaclub.model.regsummarymodel

import androidx.annotation.Keep

@Keep
data class SuvidhaRegSummaryResponse(
    val `data`: RegSummaryData,
    val message: String,
    val method_Name: String,
    val model_State: Any?,
    val status_Code: Int,
    val success: Boolean
)

/*
 * Holds an API reply: a list of merchant records plus status and message strings.
 */
package com.mitetix.instafuel.model

import androidx.annotation.Keep

@Keep
data class Data(
    val Response: List<ResponseData>,
    val API_Status: String,
    val API_Message: String
)

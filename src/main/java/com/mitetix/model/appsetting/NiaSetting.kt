/*
 * Four required string settings, with no defaults and no null values allowed.
 */
package com.mitetix.model.appsetting

import androidx.annotation.Keep

@Keep
data class NiaSetting(
    val mode: String,
    val partner: String,
    val channel: String,
    val url: String
)

/*
 * Holds user agent, role, IP address and user id as strings.
 */
package com.mitetix.model.appsetting

import androidx.annotation.Keep

@Keep
data class AppSettingModel(
    val useragent: String,
    val role_id: String,
    val userip: String,
    val Userid: String
)

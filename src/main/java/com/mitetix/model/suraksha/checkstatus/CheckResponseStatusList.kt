/*
 * Holds one status entry: a service reference number and its current status code, read from
 * capitalised JSON keys.
 */
package com.mitetix.model.suraksha.checkstatus

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CheckResponseStatusList(
    @SerializedName("CurrentStatusCode")
    val currentStatusCode: String?,
    @SerializedName("ServiceRefNo")
    val serviceRefNo: String?
)

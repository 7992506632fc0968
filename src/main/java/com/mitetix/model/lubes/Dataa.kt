/*
 * Every field has a default, so Kotlin also emits a no-argument constructor.
 */
package com.mitetix.model.lubes

import com.google.gson.annotations.SerializedName

data class Dataa(
    @SerializedName("response") val response: Responsee? = null,
    @SerializedName("apI_Status") val apiStatus: Boolean? = false,
    @SerializedName("apI_Message") val apiMessage: String? = ""
)

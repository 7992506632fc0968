/*
 * Outer envelope of the points-summary reply; it nests ResponseObject and maps the apI_ keys to
 * camelCase property names.
 */
package com.mitetix.model.lubes

import com.google.gson.annotations.SerializedName

data class ResponseData(
    @SerializedName("response")
    val response: ResponseObject,

    @SerializedName("apI_Status")
    val apiStatus: Boolean,

    @SerializedName("apI_Message")
    val apiMessage: String
)

/*
 * Middle layer of the summary reply, with string status and message and the ResponseDetails under
 * "Response".
 */
package com.mitetix.model.lubes

import com.google.gson.annotations.SerializedName

data class ResponseObject(
    @SerializedName("Status")
    val status: String,

    @SerializedName("Message")
    val message: String,

    @SerializedName("Response")
    val Response: ResponseDetails
)

/*
 * Status and Message wrapper kept by @Keep; in Kotlin construction its Response defaults to an
 * empty Response rather than null.
 */
package com.mitetix.model.lubes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MainResponse(
    @SerializedName("Status")
    var Status: String? = null,
    @SerializedName("Message")
    var Message: String? = null,
    @SerializedName("Response")
    var Response:Response? = Response()
)

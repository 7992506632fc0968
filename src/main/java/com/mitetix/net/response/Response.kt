/*
 * Wraps an API reply whose payload has type T, and accepts the envelope with either lowercase keys
 * such as status_Code or capitalised keys such as Status_Code. Gson fills whichever set the server
 * sends, and the other set stays null.
 */
package com.mitetix.net.response

import com.google.gson.annotations.SerializedName

data class Response<out T>(
    @SerializedName("status_Code") val statusCode: Int? = null,
    @SerializedName("data") val data: T? = null,
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("method_Name") private val methodName: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("Status_Code") private val _statusCode: Int? = null,
    @SerializedName("Data") private val _data: T? = null,
    @SerializedName("Success") private val _success: Boolean? = null,
    @SerializedName("Method_Name") private val _methodName: String? = null,
    @SerializedName("Message") private val _message: String? = null
) {

    /**
     * Returns the message read from the capitalised Message key, which message does not cover.
     */
    val altMessage: String?
        get() = _message

    /**
     * The same test as isSuccessful(), for callers that read it as a property.
     */
    val isSuccessful: Boolean
        @JvmName("isSuccessfulFlag") get() = isSuccessful()

    /**
     * Returns true only when one key set has success true and a status code of 1000. Success true
     * with Status_Code 1000 passes, and success true with status_Code 200 fails. A success flag
     * from one set paired with the code from the other set never counts.
     */
    fun isSuccessful(): Boolean {
        return (success == true && statusCode != null && statusCode == 1000)||(_success == true && _statusCode != null && _statusCode == 1000)
    }

}

/*
 * Middle layer of the reply: status text and message, with points under the capitalised "Response"
 * key.
 */
package com.mitetix.model.lubess

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * isApproved is typed Any? so Gson accepts whatever type arrives.
 */
@Keep
data class Response(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String,
    @SerializedName("isApproved") val isApproved: Any?,
    @SerializedName("Response") val response: PointsResponse
)

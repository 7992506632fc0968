package com.mitetix.model.lubes

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a key missing from the JSON keeps its default, and response stays
 * null when no Points object is sent.
 */
data class Responsee(
    @SerializedName("Status")
    val status: String? = "",

    @SerializedName("Message")
    val message: String? = "",

    @SerializedName("Response")
    val response: Points? = null
)

/*
 * Status and reason read by Gson from the JSON keys Status and Reason; @Keep stops shrinking from
 * removing the class.
 */
package com.mitetix.viewstatement.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TransactionFeedbackList(
    @SerializedName("Status")
    val status: Int,
    @SerializedName("Reason")
    val reason: String
)

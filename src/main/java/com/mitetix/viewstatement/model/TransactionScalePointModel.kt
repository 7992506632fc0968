/*
 * Maps the scale-point reply: a status code, a reason text and the feedback entries listed for a
 * scale, read under the keys given by @SerializedName.
 */
package com.mitetix.viewstatement.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransactionScalePointModel(

        @SerializedName("Status") val status: Int,

        @SerializedName("Reason") val reason: String,

        @SerializedName("TransactionFeedbackListByScale") val transactionFeedbackListByScale: List<TransactionFeedbackListByScale>
)

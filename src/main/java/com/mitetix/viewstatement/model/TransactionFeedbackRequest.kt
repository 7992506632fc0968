/*
 * Holds one feedback option for Gson to map to and from JSON; each property uses the key in its
 * @SerializedName, so renaming a property leaves the JSON unchanged.
 */
package com.mitetix.viewstatement.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransactionFeedbackRequest(

        @SerializedName("feedback_Id") val feedbackId: Int,
        @SerializedName("starPointValue") val starPointValue: Int,
        @SerializedName("Description") val description: String,
        @SerializedName("isText") val isText: Boolean,
        @SerializedName("clickStatus") val clickStatus: Boolean,
        @SerializedName("text") val text: String
)

/*
 * Feedback option tied to a star value, mapped by Gson from the named JSON keys. isChecked has no
 * serialized name, so Gson matches it by field name, and it stays null until set.
 */
package com.mitetix.viewstatement.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TransactionFeedbackListByScale(
    @SerializedName("Feedback_Description_Id")
    val feedbackDescriptionId: Int,
    @SerializedName("StarPointValue")
    val starPointValue: Int,
    @SerializedName("Description")
    val description: String,
    @SerializedName("IsText")
    val isText: Boolean,
    var isChecked: Boolean? = null
)

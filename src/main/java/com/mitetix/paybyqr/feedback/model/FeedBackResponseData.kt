/*
 * Status and reason entry, returned in a list by the save request.
 */
package com.mitetix.paybyqr.feedback.model

import androidx.annotation.Keep

@Keep
data class FeedBackResponseData(
    val Status: Int,
    val Reason: String
)

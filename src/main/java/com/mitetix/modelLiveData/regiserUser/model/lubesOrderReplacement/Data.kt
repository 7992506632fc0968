/*
 * Pairs a reason text with an integer status, one entry of a response list.
 */
package com.mitetix.modelLiveData.regiserUser.model.lubesOrderReplacement

import androidx.annotation.Keep

@Keep
data class Data(
    val reason: String,
    val status: Int
)

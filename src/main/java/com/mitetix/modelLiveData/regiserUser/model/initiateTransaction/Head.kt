/*
 * Carries reply metadata (response timestamp, signature and version), each kept as a plain string.
 */
package com.mitetix.modelLiveData.regiserUser.model.initiateTransaction

import androidx.annotation.Keep

@Keep
data class Head(
    val responseTimestamp: String,
    val signature: String,
    val version: String
)

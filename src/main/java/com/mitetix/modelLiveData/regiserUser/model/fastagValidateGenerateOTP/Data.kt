/*
 * Result item pairing a reference ID and hex tag ID with an integer status and reason text.
 */
package com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP

import androidx.annotation.Keep

@Keep
data class Data(
    val hppayRefID: String,
    val status: Int,
    val reason: String,
    val hexTagId: String,
)

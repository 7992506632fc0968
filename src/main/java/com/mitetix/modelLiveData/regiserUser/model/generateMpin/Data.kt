/*
 * One result entry from mpin generation, pairing a numeric status with its reason text.
 */
package com.mitetix.modelLiveData.regiserUser.model.generateMpin

import androidx.annotation.Keep

@Keep
data class Data(
    val reason: String,
    val status: Int
)

/*
 * Pairs an integer status with a reason text for each uploadKyc data item.
 */
package com.mitetix.modelLiveData.regiserUser.model.uploadKyc

import androidx.annotation.Keep

@Keep
data class Data(
    val status: Int,
    val reason: String
)

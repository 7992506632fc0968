/*
 * One entry of a cart-deletion reply, pairing a reason text with a numeric status.
 */
package com.mitetix.modelLiveData.regiserUser.model.lubes.deleteLubesCart

import androidx.annotation.Keep

@Keep
data class Data(
    val reason: String,
    val status: Int
)

/*
 * Pairs an integer status with a text reason; @Keep keeps both field names intact.
 */
package com.mitetix.modelLiveData.regiserUser.model.lubes.addAddress

import androidx.annotation.Keep

@Keep
data class DataX(
    val reason: String,
    val status: Int
)

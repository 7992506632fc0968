/*
 * Holds one complaint result: reason, reference number and integer status.
 */
package com.mitetix.modelLiveData.regiserUser.model.insertComplaint

import androidx.annotation.Keep

@Keep
data class Data(
    val reason: String,
    val reference_No: String,
    val status: Int
)

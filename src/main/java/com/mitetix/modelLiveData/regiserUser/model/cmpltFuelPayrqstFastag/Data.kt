/*
 * Result flags for debit acceptance and success, with an error code and a list of messages.
 */
package com.mitetix.modelLiveData.regiserUser.model.cmpltFuelPayrqstFastag

import androidx.annotation.Keep

@Keep
data class Data(
    val ErrorCode: String,
    val IsAcceptedForDebit: Boolean,
    val IsSuccess: Boolean,
    val Messages: List<String>
)

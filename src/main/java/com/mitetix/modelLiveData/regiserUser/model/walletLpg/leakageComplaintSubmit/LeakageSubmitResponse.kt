/*
 * Pairs a capitalized Message string with an integer status.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.leakageComplaintSubmit

import androidx.annotation.Keep

@Keep
data class LeakageSubmitResponse(
    val Message: String,
    val status: Int
)

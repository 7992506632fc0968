package com.mitetix.modelLiveData.regiserUser.model.walletLpg.getStatusLpg

import androidx.annotation.Keep

/**
 * Shares the name Data with the getState model, so imports must pick the right package.
 */
@Keep
data class Data(
    val ErrorCode: String,
    val ErrorMessage: String,
    val PaymentStatus: String,
    val RegistrationRefNo: String,
    val StatusCode: String,
    val StatusDescription: String
)

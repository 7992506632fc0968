/*
 * Holds a request's status, registration reference number, error code and error message, all as
 * strings.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.response

import androidx.annotation.Keep

@Keep
data class Data(
    val ErrorCode: String,
    val ErrorMessage: String,
    val RegistrationRefNo: String,
    val RequestStatus: String
)
